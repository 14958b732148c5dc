/*
 * Shows the "more" screen: four buttons and a QR code image, all wired up in onCreateView. The
 * fragment's onClick tells the buttons apart by view id. Two of them reuse one intent field to
 * open ClauseActivity with a "message" extra of 0 or 1; one opens the website with ACTION_VIEW,
 * and one opens the dialer with ACTION_DIAL. Tapping the QR image saves the bundled drawable into
 * the device's image store and reports the result in a toast.
 */
package com.gardatro.russia_trip_chinese.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.activity.ClauseActivity;
import com.gardatro.russia_trip_chinese.util.UtilImge;
import com.gardatro.russia_trip_chinese.widget.MScrollView;

import java.io.File;

@SuppressLint("ValidFragment")
public class MoreFragment extends Fragment implements View.OnClickListener {
    private Button btnNew;
    private Button btnClause;
    private Button btnNet;
    private Intent intent;
    private Button btnPhone;
    private View view;
    private MScrollView msv;
    private TextView tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_more, null);
        // One intent per created view, shared by both ClauseActivity buttons; each click
        // overwrites its "message" extra before starting it.
        intent = new Intent();
        msv = view.findViewById(R.id.msv_more);
        tv = view.findViewById(R.id.tv_headTitle);
        tv.setText("更多");
        btnNew = view.findViewById(R.id.btn_more_message);
        btnClause = view.findViewById(R.id.btn_more_clause);
        btnNet = view.findViewById(R.id.btn_more_net);
        btnPhone = view.findViewById(R.id.btn_more_phone);
        btnNew.setOnClickListener(this);
        btnClause.setOnClickListener(this);
        btnNet.setOnClickListener(this);
        btnPhone.setOnClickListener(this);
       //微信公众帐号二维码保存

        view.findViewById(R.id.iv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This inserts the bundled image into the MediaStore gallery under a fixed title
                // and description.
                // insertImage gives null when nothing was saved.
                String saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), UtilImge.readBitMap(getContext(), R.drawable.ewm), "title", "description");
                // Asks the media scanner to scan a fixed file path, which is separate from the
                // image inserted above.
                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File("/sdcard/Boohee/ewm.jpg"))));

                Toast.makeText(getContext(), saved != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();

            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_more_message:

                // 0 for the message button, 1 for the clause button below.
                intent.putExtra("message", 0);
                intent.setClass(getContext(), ClauseActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.btn_more_clause:
                intent.putExtra("message", 1);
                intent.setClass(getContext(), ClauseActivity.class);

                getContext().startActivity(intent);
                break;

            case R.id.btn_more_net://进入官方网站

                // ACTION_VIEW on an http URI lets the system pick an app that can open the page.
                Uri uri = Uri.parse("http://www.travel-portal.example");
                Intent net = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(net);
                break;
            case R.id.btn_more_phone://拨打我们的电话
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call.
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "020-00000000"));
                getContext().startActivity(it);
                break;
        }

    }
}
