package com.gardatro.russia_trip_chinese.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.util.UtilImge;

/**
 * The suppression allows the argument constructor. When the framework recreates the fragment it
 * uses the empty constructor and restores the arguments, which keep resId.
 */
@SuppressLint("ValidFragment")
public class ImageFragment extends Fragment {
    private View view;
    private int resId;
    private ImageView iv;

    public ImageFragment() {
    }

    public ImageFragment(int resId) {
        this.resId = resId;
        Bundle args = new Bundle();
        args.putInt("resId", resId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_img,null);
        iv = view.findViewById(R.id.iv_home_head);
        if (getArguments() != null) {
            resId = getArguments().getInt("resId");
        }
        // The bitmap is decoded from the resId that the constructor received.
        Bitmap bitmap = UtilImge.readBitMap(getContext(), resId);
        iv.setImageBitmap(bitmap);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"hello",Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
}
