/*
 * Builds the home screen: a header carousel of figures, a banner pager of three navigation views,
 * and nine image buttons that open content screens. onCreateView runs initView, then initPager,
 * then initListener. initView finds the views and sets up the banner pager, and the other two
 * steps read fields it sets. initPager fills the header from the stored "appFigure" JSON through
 * Picasso, or falls back to bundled drawables. Both pagers report Integer.MAX_VALUE pages and map
 * positions onto their views by modulo, so they scroll on and on. A shared handler runs runnable
 * every 3 seconds to advance both pagers; header page changes cancel it, an idle header restarts
 * it, and onDestroyView removes it.
 */
package com.gardatro.russia_trip_chinese.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.activity.HomeContentActivity;
import com.gardatro.russia_trip_chinese.activity.MyApplication;
import com.gardatro.russia_trip_chinese.activity.WebVeiwActivity;
import com.gardatro.russia_trip_chinese.bean.HomeBean;
import com.gardatro.russia_trip_chinese.util.UtilImge;
import com.gardatro.russia_trip_chinese.util.UtilJson;
import com.gardatro.russia_trip_chinese.util.UtilScreen;
import com.gardatro.russia_trip_chinese.view.HomeNavView;
import com.gardatro.russia_trip_chinese.widget.CacheImageView;
import com.gardatro.russia_trip_chinese.widget.NavImgLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {
    private View view;
    private NavImgLayout nil;//导航员点集合
    private ViewPager vp;//导航图片轮播
    private ViewPager vpHead;//首页头部图片轮播
    private NavImgLayout nilHead;//首页头部导航元点布局
    /**
     * Screen width in pixels, read once in initView and used to size the banner pager.
     */
    private int screenWidth;
    private ScrollView sv;
    private ImageButton ib1;
    private ImageButton ib2;
    private ImageButton ib3;
    private ImageButton ib4;
    private ImageButton ib5;
    private ImageButton ib6;
    private ImageButton ib7;
    private ImageButton ib8;
    private ImageButton ib9;
    /**
     * Intent built in onClick and set back to null once it has been started.
     */
    private Intent it;
    private List<ImageView> mViews;//头部图片加载容器
    private int[] headResId = new int[]{R.drawable.ad01, R.drawable.ad02, R.drawable.ad03};
    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * fragment, and runnable runs there.
     */
    private Handler handler = new Handler();
    /**
     * Figures parsed from the stored JSON. It stays null when the bundled images are used, and
     * every header click and dot update checks it first.
     */
    private List<HomeBean> data;


    /*
    * 定时器
    * */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // The header moves first. Its setCurrentItem calls onPageSelected, which removes
            // pending runs of this runnable, so the repost below must come after it or it would be
            // cancelled.
            vpHead.setCurrentItem(vpHead.getCurrentItem() + 1);
            handler.postDelayed(this, 3000);

            // The banner pager advances on the same tick. Its own listener only moves its dots and
            // does not touch the timer.
            vp.setCurrentItem(vp.getCurrentItem() + 1);

        }
    };
    /**
     * Bundled header images shown when no figures are stored.
     */
    private int[] resId = {R.drawable.ad01, R.drawable.ad02, R.drawable.ad03};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frament_home, null);
        TextView tvCircuitTitle = view.findViewById(R.id.tv_circuitTitle);
        tvCircuitTitle.setText("俄罗斯旅游中文网");
        initView();
        initPager();
        initListener();
        // First tick of the carousel timer, 3 seconds after the view is built.
        handler.postDelayed(runnable, 3000);
        return view;
    }

    /**
     * The timer stops with the view; onCreateView starts it again for a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }

    /**
     * 头部轮播图切换
     */
    private void initPager() {
       mViews = new ArrayList<>();
        // When the stored "appFigure" value is empty or holds no figure, the bundled drawables
        // are shown and data is null, so header clicks open nothing and the dots are not moved.
        if (!MyApplication.getString("appFigure").equals("")) {
            //将jsonBean的实体类转为list
            data = UtilJson.getHomeResult(MyApplication.getString("appFigure"));
        }
        if (data != null && !data.isEmpty()) {
            // One or two figures are repeated, n figures giving n * ((n + 2) / n) views, so that
            // the three pages the pager holds at once never share a view.
            for (int i = 0; i < data.size() * ((data.size() + 2) / data.size()); i++) {
                // One figure gives 1 * 3 = 3 views, two give 2 * 2 = 4, and three or more give one
                // view each; i % data.size() cycles through the figures.
                CacheImageView civ = new CacheImageView(getContext());
                //为了解决加载时间,使用三方框架
                Picasso.with(getContext()).load("https://gl.travel-portal.example/appweb/upload/Figure/t/" + data.get(i % data.size()).getImgPic()).into(civ);
                // Picasso fetches into the view asynchronously, so each view is already in mViews
                // before its image arrives.
                civ.setScaleType(ImageView.ScaleType.CENTER_CROP);
                //将图片添加到集合中
                mViews.add(civ);
            }

        } else {
            // An empty parsed list is also reset to null, so the data checks below treat it the
            // same as no stored value.
            data = null;
            //使用自带的图片
            for (int i = 0; i < resId.length; i++) {
                CacheImageView iv = new CacheImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each bundled image is decoded through UtilImge and set directly, with no network
                // load.
                Bitmap bitMap = UtilImge.readBitMap(getContext(), resId[i]);
                iv.setImageBitmap(bitMap);
                mViews.add(iv);
            }

        }
        vpHead.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With Integer.MAX_VALUE pages, the pager can scroll a long way in either
                // direction from the middle start set below.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Views stay in the container here; instantiateItem detaches a view from its old
            // parent before adding it again.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                //解決數組下標越界
                int size = mViews.size();
                if (size == 0) {
                    // Replacing a zero size with 1 keeps the modulo below from dividing by zero.
                    size = 1;
                }
                // Maps the page to a view, e.g. position 152 with 3 views gives 152 % 3 = 2. The
                // negative check keeps the index in range should the remainder be below zero.
                int i = position % size;
                if (i < 0) {
                    i += size;
                }
                View view = mViews.get(i);
                ViewParent vp = view.getParent();
                //解決父容器之前被複用
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp;
                    //將其父容器的自身view删除
                    parent.removeView(view);
                }
                container.addView(view);
                // A view's figure is its index modulo the figure count, as the loop filled them.
                onClickImg(i);
                return view;
            }
            //點擊圖片打開廣告鏈接
            private void onClickImg(final int position) {
                // The listener is set again each time the view is shown, replacing the previous
                // one, and it captures the view index.
                CacheImageView civ = (CacheImageView) mViews.get(position);
                civ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks open nothing when there are no remote figures or the figure has
                        // no ad URL. Otherwise ACTION_VIEW hands the URL to whatever app handles
                        // it.
                        if (data != null && data.get(position % data.size()).getAdUrl() != null) {
                            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get(position % data.size()).getAdUrl()));
                            getContext().startActivity(it);
                        }

                    }
                });
            }
        });
        // Starts in the middle of the page range at a multiple of the view count. For example, 3
        // views give page 150, and 150 % 3 = 0 shows the first view.
        vpHead.setCurrentItem(mViews.size() * 50);
        //動態獲取數據長度
        if (nilHead != null && data != null) {
            // With remote figures the dots count figures, not views, so one figure repeated in 3
            // views still shows one dot. Otherwise there is one dot per bundled image.
            nilHead.setCount(data.size());
        } else {
            nilHead.setCount(mViews.size());
        }
        vpHead.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mViews.size() != 0 && data != null) {
                    // The dot index is the position modulo the figure count, e.g. 151 % 3 = 1.
                    nilHead.selectByIndex(position % data.size());
                }

                // Any selected page, whether from a swipe or from the timer, cancels pending timer
                // runs.
                handler.removeCallbacks(runnable);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Once the header comes to rest the timer is posted again, so auto-advance
                        // resumes 3 seconds after a swipe ends.
                        handler.postDelayed(runnable, 3000);

                        break;
                }
            }
        });


    }

    private void initListener() {
        // All nine buttons share the fragment's onClick, which tells them apart by view id.
        ib1.setOnClickListener(this);
        ib2.setOnClickListener(this);
        ib3.setOnClickListener(this);
        ib4.setOnClickListener(this);
        ib5.setOnClickListener(this);
        ib6.setOnClickListener(this);
        ib7.setOnClickListener(this);
        ib8.setOnClickListener(this);
        ib9.setOnClickListener(this);
    }

    private void initView() {
        //头部viewpager
        vpHead = view.findViewById(R.id.vp_home_head);
        //首页头部轮播图片适配
        ViewGroup.LayoutParams params = vpHead.getLayoutParams();
        // The header fills the screen width at a fixed aspect ratio, e.g. a width of 1080 gives a
        // height of 1080 * 523 / 1242 = 454 pixels.
        params.width = UtilScreen.getScreenWidth(getContext());
        params.height = UtilScreen.getScreenWidth(getContext()) * 523 / 1242;
        //初始化元点
        nilHead = view.findViewById(R.id.nil_home_head);
        //初始化宽度
        screenWidth = UtilScreen.getScreenWidth(getContext());
        List<View> views = new ArrayList<>();
        // Three banner pages, each a HomeNavView given a pair of drawables.
        views.add(new HomeNavView(getContext(), R.drawable.ind_02_01, R.drawable.ind_02_02));
        views.add(new HomeNavView(getContext(), R.drawable.ind_02_03, R.drawable.ind_02_04));
        views.add(new HomeNavView(getContext(), R.drawable.ind_02_05, R.drawable.ind_02_06));
        vp = view.findViewById(R.id.vp_home);
        //横幅图片动态加载，根据手机比例
        ViewGroup.LayoutParams lp = vp.getLayoutParams();
        lp.width = screenWidth;
        // The banner keeps a 720:190 ratio, e.g. a 1080 pixel width gives 1080 * 190 / 720 = 285.
        lp.height = (screenWidth * 190) / 720;
        nil = this.view.findViewById(R.id.nil_home);

        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Same modulo mapping as the header, here over the three banner views.
                int i = position % views.size();
                if (i < 0) {
                    i += views.size();
                }
                View view = views.get(i);
                ViewParent vp = view.getParent();
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp;
                    parent.removeView(view);
                }
                container.addView(view);
                return view;
            }
        });
        nil.setCount(views.size());
        // Page 300 is a multiple of 3, so the banner opens on its first view with room to scroll
        // both ways.
        vp.setCurrentItem(50 * 6);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dot index follows the page modulo 3, e.g. page 301 selects dot 1.
                nil.selectByIndex(position % views.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ib1 = view.findViewById(R.id.ib_home_1);
        ib2 = view.findViewById(R.id.ib_home_2);
        ib3 = view.findViewById(R.id.ib_home_3);
        ib4 = view.findViewById(R.id.ib_home_4);
        ib5 = view.findViewById(R.id.ib_home_5);
        ib6 = view.findViewById(R.id.ib_home_6);
        ib7 = view.findViewById(R.id.ib_home_7);
        ib8 = view.findViewById(R.id.ib_home_8);
        ib9 = view.findViewById(R.id.ib_home_9);
        // Picasso decodes each bundled button image at 680 by 326 pixels.
        Picasso.with(this.getContext()).load(R.drawable.ind_01).resize(680, 326).into(ib1);
        Picasso.with(this.getContext()).load(R.drawable.ind_02).resize(680, 326).into(ib2);
        Picasso.with(this.getContext()).load(R.drawable.ind_03).resize(680, 326).into(ib3);
        Picasso.with(this.getContext()).load(R.drawable.ind_04).resize(680, 326).into(ib4);
        Picasso.with(this.getContext()).load(R.drawable.ind_05).resize(680, 326).into(ib5);
        Picasso.with(this.getContext()).load(R.drawable.ind_06).resize(680, 326).into(ib6);
        Picasso.with(this.getContext()).load(R.drawable.ind_07).resize(680, 326).into(ib7);
        Picasso.with(this.getContext()).load(R.drawable.ind_08).resize(680, 326).into(ib8);
        Picasso.with(this.getContext()).load(R.drawable.ind_09).resize(680, 326).into(ib9);
    }

    @Override
    public void onClick(View v) {
        // Buttons 2 to 9 open HomeContentActivity with position 1 to 8. Button 1 replaces this
        // intent with one for WebVeiwActivity that carries a url and a title.
        it = new Intent(getContext(), HomeContentActivity.class);
        switch (v.getId()) {
            case R.id.ib_home_1:
                it.putExtra("position", 0);
                it = new Intent(getContext(), WebVeiwActivity.class);

                it.putExtra("url", "https://www.travel-portal.example/city/city.html");
                it.putExtra("title", "俄罗斯热门旅游目的地");
                break;
            case R.id.ib_home_2:
                it.putExtra("position", 1);
                break;

            case R.id.ib_home_3:
                it.putExtra("position", 2);
                break;

            case R.id.ib_home_4:
                it.putExtra("position", 3);
                break;

            case R.id.ib_home_5:
                it.putExtra("position", 4);
                break;

            case R.id.ib_home_6:
                it.putExtra("position", 5);
                break;

            case R.id.ib_home_7:
                it.putExtra("position", 6);
                break;

            case R.id.ib_home_8:
                it.putExtra("position", 7);
                break;

            case R.id.ib_home_9:
                it.putExtra("position", 8);
                break;
        }
        if (it != null) {
            getContext().startActivity(it);
            // Clearing the field means no started intent is kept between clicks.
            it = null;
        }
    }


}
