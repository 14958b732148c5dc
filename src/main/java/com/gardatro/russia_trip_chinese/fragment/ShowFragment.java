/*
 * Shows four pictures on a vertical pager together with four thumbnails, and tapping a thumbnail
 * snaps the pager to its page. onCreateView looks up the pager and thumbnails from the inflated
 * layout and sets the click listeners before returning the view.
 */
package com.gardatro.russia_trip_chinese.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardatro.russia_trip_chinese.R;
import com.squareup.picasso.Picasso;

import pro.dorsavex.freepager.library.view.core.VerticalPager;

public class ShowFragment extends Fragment {
    private VerticalPager verticalPager;//向下相应推滑动
    private View view;//fragment的view对象
    //四个控件的按钮

    private ImageView ivShow;
    private ImageView ivShow2;
    private ImageView ivShow3;
    private ImageView ivShow4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frament_jc, null);
        // The click listeners below read this field when tapped, so it is set before any of them
        // can fire.
        verticalPager = view.findViewById(R.id.vertical_pager);
        ivShow = view.findViewById(R.id.iv_show_1);
        ivShow2 = view.findViewById(R.id.iv_show_2);
        ivShow3 = view.findViewById(R.id.iv_show_3);
        ivShow4 = view.findViewById(R.id.iv_show_4);
        // Picasso loads the four bundled pictures into the pager's images asynchronously, so they
        // may appear after the view has been returned.
        Picasso.with(getContext()).load(R.drawable.jc_01).into((ImageView) view.findViewById(R.id.iv_pic1));
        Picasso.with(getContext()).load(R.drawable.jc_02).into((ImageView) view.findViewById(R.id.iv_pic2));
        Picasso.with(getContext()).load(R.drawable.jc_03).into((ImageView) view.findViewById(R.id.iv_pic3));
        Picasso.with(getContext()).load(R.drawable.jc_04).into((ImageView) view.findViewById(R.id.iv_pic4));
        //点击向相应的滑动

        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // snapToPage takes a page index, and the four thumbnails map to pages 1 to 4 in
                // order.
                verticalPager.snapToPage(1);
            }
        });
        ivShow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second thumbnail goes to page 2; the third and fourth follow the same pattern.
                verticalPager.snapToPage(2);
            }
        });
        ivShow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verticalPager.snapToPage(3);
            }
        });
        ivShow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verticalPager.snapToPage(4);
            }
        });


        return view;
    }
}
