/*
 * Shows a grid of partner entries, each a drawable and a title, and opens the web page for a
 * tapped entry in whatever app handles a view intent. onCreate fills `datas` in a fixed order, and
 * the inner `GridAdapter` draws cells from that list. The click listener uses the tapped position
 * to index the `url` array, so `datas` and `url` are parallel lists that must stay in the same
 * order and length. Both currently hold 15 entries.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.bean.CooperateBean;
import com.gardatro.russia_trip_chinese.util.UtilImge;
import com.gardatro.russia_trip_chinese.util.UtilState;
import com.gardatro.russia_trip_chinese.widget.ScrollGrideView;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends BaseActivity {
    private ScrollGrideView gv;
    private TextView tv;
    /**
     * Filled only in onCreate. The adapter reads this list directly, so its size sets the number
     * of grid cells.
     */
    private List<CooperateBean> datas = new ArrayList<>();
    /**
     * Entry i is the page for the i-th entry added to `datas`. Adding a cell without adding its
     * address here at the same index makes a tap on that cell throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] url = new String[]{"http://www.portal.example/Specialty/Bazar/bazar.html",
            "http://www.apartments.example/",
            "http://www.portal.example/Specialty/rutravel.html",
            "http://www.portal.example/Specialty/visitmurmansk.html",
            "http://www.portal.example/Specialty/anuta.html",
            "http://www.portal.example/Specialty/kamchatkat.html",
            "http://www.portal.example/Specialty/mosturflot.html",
            "http://www.portal.example/Specialty/Siberia.html",
            "http://www.portal.example/Specialty/TravelUral.html",
            "http://www.portal.example/Specialty/BaikalExclusive.html",
            "http://www.portal.example/Specialty/pavhotel.html",
            "http://www.portal.example/Specialty/grabli.html",
            "http://www.portal.example/Specialty/gereli.html",
            "http://www.portal.example/Specialty/efetion.html",
            "http://www.portal.example/Specialty/AmberMuseum.html"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        UtilState.setStateColor(this);
        tv = findViewById(R.id.tv_circuitTitle);
        tv.setText("专题合作");
        gv = findViewById(R.id.gv_special);
        // The order of these adds must match the order of `url`: the first entry here goes with
        // the first address there.
        datas.add(new CooperateBean(R.drawable.adv01, "喜恋 • 纪念品沙龙"));
        datas.add(new CooperateBean(R.drawable.adv02, "莫斯科LikeHome公寓"));
        datas.add(new CooperateBean(R.drawable.adv03, "《RuTravel》旅游公司"));
        datas.add(new CooperateBean(R.drawable.adv04, "摩尔曼斯克探索旅行"));
        datas.add(new CooperateBean(R.drawable.adv05, "加里宁格勒阿妞塔旅行社"));
        datas.add(new CooperateBean(R.drawable.adv06, "堪察加旅游公司"));
        datas.add(new CooperateBean(R.drawable.adv07, "莫斯科游船股份公司"));
        datas.add(new CooperateBean(R.drawable.adv08, "西伯利亚特产旅游公司"));
        datas.add(new CooperateBean(R.drawable.adv09, "乌拉尔旅游公司"));
        datas.add(new CooperateBean(R.drawable.adv10, "伊尔库茨克专享贝加尔湖"));
        datas.add(new CooperateBean(R.drawable.adv11, "莫斯科巴维列茨广场酒店 "));
        datas.add(new CooperateBean(R.drawable.adv12, "格拉伯利-耙子餐饮连锁"));
        datas.add(new CooperateBean(R.drawable.adv13, "莫斯科民族歌舞秀"));
        datas.add(new CooperateBean(R.drawable.adv14, "东欧风尚"));
        datas.add(new CooperateBean(R.drawable.adv15, "莫斯科琥珀博物馆"));
        gv.setFocusable(false);
        gv.setAdapter(new GridAdapter());

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight to an address. For example, tapping the third cell
                // (position 2) opens the rutravel page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url[position]));
                startActivity(intent);
            }
        });
    }

    /**
     * Serves `datas` to the grid. The count, item and id all come from the list index.
     */
    class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, since entries have no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new cell is inflated once and its ViewHolder stored as the view's tag. A recycled
            // cell reuses that holder and skips the child lookups.
            if (convertView == null) {
                convertView = View.inflate(SpecialActivity.this, R.layout.item_advert, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Image and title are set on every bind, recycled cells included, so a reused cell
            // never keeps the previous entry's content.
            holder.iv.setImageBitmap(UtilImge.readBitMap(SpecialActivity.this, datas.get(position).getResId()));
            holder.tv.setText(datas.get(position).getTitle());
            return convertView;
        }

        /**
         * Caches the cell's image and text views, found once when the holder is created.
         */
        private class ViewHolder {
            public ImageView iv;
            public TextView tv;

            public ViewHolder(View convertView) {
                iv = convertView.findViewById(R.id.iv_advert);
                tv = convertView.findViewById(R.id.tv_advert);
            }
        }
    }
}
