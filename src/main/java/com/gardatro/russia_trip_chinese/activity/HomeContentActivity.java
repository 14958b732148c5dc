/*
 * Shows the introduction page for one of nine home-screen channels and turns taps on its link
 * labels into web page launches. The launching intent's "position" extra, 2 when absent, indexes
 * both the layouts and headStr arrays, so the layout, the header text and the initView switch case
 * all follow from that one number. onCreate must inflate the layout before any findViewById call,
 * then fills the channel's text views with HTML-styled blurbs, sets the header and sets the footer
 * line common to all pages. onClick maps a tapped view's id to an ACTION_VIEW intent held in the
 * it field and starts it.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.util.UtilState;

/**
 * 首页各栏目内容的展示Activity
 * 根据传入intent中的position显示对应的布局和内容
 */
public class HomeContentActivity extends BaseActivity {

    /**
     * Reused scratch reference: initView points it at each text view in turn just long enough to
     * set that view's text, so afterwards it holds the last view filled, or stays null when no
     * case ran.
     */
    private TextView  tv;
    private TextView  tvHead;
    private TextView tvThink;
    /**
     * Channel index read once in onCreate; valid values are 0 to 8, matching the nine entries of
     * layouts and headStr and the nine numbered cases in initView.
     */
    private   int position;
    /**
     * Filled by onClick's switch and consumed by the launch step at the end of that method; an id
     * with no case leaves it at its previous value, which is null after every launch that returns.
     */
    private Intent it;
    /**
     * Indexed by position, so entry order must stay aligned with headStr and with the case numbers
     * in initView: for example index 3 is the layout whose text views case 3 fills and whose
     * header is headStr[3].
     */
    private int[] layouts=new int[]{
            R.layout.activity_daohang,R.layout.activity_guide, R.layout.activity_zixun,R.layout.activity_googlve,
            R.layout.activity_fengqing,R.layout.activity_pic_world,R.layout.activity_new,
            R.layout.activity_huizhan,R.layout.activity_jingcai
    };//各主页下的layout
    /**
     * Header titles in the same order as layouts; adding a channel means appending to both arrays
     * and adding a matching case to initView, or one of the lookups goes out of range.
     */
    private String[] headStr=new String[]{
            "目的地导航","俄罗斯旅游指南","旅游资讯","自助游攻略","异域风情",
            "图片世界","新闻集锦","商旅会展","汇集精彩"
    };//各列表下的头部标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call, and it runs before the layout is chosen so
        // BaseActivity's own setup comes first.
        super.onCreate(savedInstanceState);
        // Without the extra the page falls back to 2, which selects activity_zixun, the header
        // "旅游资讯" and case 2 of initView. A value below 0 or above 8 makes layouts[position] throw
        // ArrayIndexOutOfBoundsException before anything is shown.
        position=getIntent().getIntExtra("position",2);
        //根据position加载对应的布局
        setContentView(layouts[position]);
        UtilState.setStateColor(HomeContentActivity.this);
        // initView and initHead both read position, so their order relative to each other does not
        // matter, but both must follow setContentView because findViewById only searches the
        // content view already set.
        initView();
        // tv_circuitTitle here and tv_home_think below are looked up for every position, so each
        // of the nine layouts is expected to contain both ids; a layout lacking one yields null
        // and the setText call that follows would throw NullPointerException.
        tvHead=findViewById(R.id.tv_circuitTitle);
        initHead();//初始化头部显示内容
        tvThink=findViewById(R.id.tv_home_think);
        // Html.fromHtml turns the markup into a styled Spanned: the text before the font tag keeps
        // the view's own color, while the part inside the tag is drawn in the color given by its
        // color attribute.
        tvThink.setText(Html.fromHtml("感谢您关注俄罗斯旅游中文网，请把您的意见&建议通过邮件告诉我们，我们的邮箱是<font color=#2790e8>service@travelportal.example！</font>"));
    }

    /**
     * 头部标题
     */
    private void initHead() {
       // Reads position assigned in onCreate, so it is only meaningful after that assignment; with
       // position 0 the header becomes "目的地导航".
       tvHead.setText(headStr[position]);
    }

    /**
     * 主要内容区
     */
    private void initView() {
        // Each case looks up only ids carrying its own channel's prefix and sets HTML text in
        // which the bold tag marks the item label before the colon. Those ids must exist in the
        // layout that layouts[position] loaded for the same index, since findViewById searches
        // only the current content view.
        switch(position){

            // Position 0 pairs with activity_daohang; it fills eleven views, tv_homecontent_1 to
            // tv_homecontent_11, the first holding the channel summary.
            case 0: //目的地导航
                //Daohang
                tv=findViewById(R.id.tv_homecontent_1);
                // The bold tag renders the label in bold and the rest in the view's normal style;
                // the returned Spanned is accepted by setText as a CharSequence, keeping that
                // styling.
                tv.setText(Html.fromHtml("<b>概要：</b>目的地导航频道，详细阐述俄罗斯各个热门旅游城市的相关资讯，包括：热门景点、酒店预订、交通指南、餐厅、购物、娱乐、实用地图等等。"));
                tv=findViewById(R.id.tv_homecontent_2);
                tv.setText(Html.fromHtml("<b>热门旅游城市：</b>除了莫斯科和圣彼得堡以外，俄罗斯其他热门旅游城市均以城市特性做了归类，分别有：金环城市、银环城市、海滨城市、世界遗产、游轮城市、疗养城市、滑雪胜地、湖光山色，等等；"));
                tv=findViewById(R.id.tv_homecontent_3);
                tv.setText(Html.fromHtml("<b>热门景点：</b>城市热门景点的详细介绍，全面、准确、具指引性。"));
                tv=findViewById(R.id.tv_homecontent_4);
                tv.setText(Html.fromHtml("<b>酒店住宿：</b>酒店搜索直观简便，高中低档任君选择！"));
                tv=findViewById(R.id.tv_homecontent_5);
                tv.setText(Html.fromHtml("<b>旅游攻略：</b>热门城市旅游攻略，实用、免费、注册即享！"));
                tv=findViewById(R.id.tv_homecontent_6);
                tv.setText(Html.fromHtml("<b>城市APP：</b>手机下载城市旅游攻略，方便、快捷、实用、轻松拥有！"));
                tv=findViewById(R.id.tv_homecontent_7);
                tv.setText(Html.fromHtml("<b>交通指南：</b>热门旅游城市出行指引以及注意事项，含各类中文交通线路图。"));
                tv=findViewById(R.id.tv_homecontent_8);
                tv.setText(Html.fromHtml("<b>餐厅：</b>推荐餐厅，带你尝遍俄罗斯美食。"));
                tv=findViewById(R.id.tv_homecontent_9);
                tv.setText(Html.fromHtml("<b>娱乐：</b>城市休闲娱乐场所指引，也有特色制作的APP（夜生活指南）可供下载。"));
                tv=findViewById(R.id.tv_homecontent_10);
                tv.setText(Html.fromHtml("<b>购物：</b>实用的购物指南，含购物场所的详细介绍以及交通示意等。"));
                tv=findViewById(R.id.tv_homecontent_11);
                tv.setText(Html.fromHtml("<b>实用地图：</b>中文版俄罗斯各类实用地图，登录即可免费下载清晰大图。"));
                break;
            // Position 1 pairs with activity_guide and fills tv_guide_1 to tv_guide_9; the taps on
            // that page are handled by the tv_guideurl_ cases in onClick.
            case 1://俄罗斯旅游指南
                //Guide
                tv=findViewById(R.id.tv_guide_1);
                tv.setText(Html.fromHtml("<b>概要：</b>产品中心频道，提供俄罗斯热门旅游产品预订，包含：精选线路、酒店预订、机票预订、火车票预订、门票预订、代办签证和必备装备预订等等。"));
                tv=findViewById(R.id.tv_guide_2);
                tv.setText(Html.fromHtml("<b>精选线路：</b>跟团游、定制游、当地参团，任君选择！"));
                tv=findViewById(R.id.tv_guide_3);
                tv.setText(Html.fromHtml("<b>酒店预订：</b>俄罗斯热门旅游城市各类酒店预订，方便、快捷！"));
                tv=findViewById(R.id.tv_guide_4);
                tv.setText(Html.fromHtml("<b>中俄国际机票预订：</b>中俄往返机票预订，省心省力。"));
                tv=findViewById(R.id.tv_guide_5);
                tv.setText(Html.fromHtml("<b>俄境内机票预订：</b>俄罗斯精品旅游，俄境内机票是你最好的选择！"));
                tv=findViewById(R.id.tv_guide_6);
                tv.setText(Html.fromHtml("<b>俄境内火车票预订：</b>预订俄境内火车票，轻松游走于俄罗斯各大城市！"));
                tv=findViewById(R.id.tv_guide_7);
                tv.setText(Html.fromHtml("<b>门票预订：</b>景点、演出、游船票，尽情体验俄罗斯艺术文化！"));
                tv=findViewById(R.id.tv_guide_8);
                tv.setText(Html.fromHtml("<b>代办签证：</b>俄罗斯签证中心，专业、便捷、安全！"));
                tv=findViewById(R.id.tv_guide_9);
                tv.setText(Html.fromHtml("<b>必备装备：</b>本地电话卡、上网卡、转换插座、出行手册…应有尽有！"));
                break;
            // Position 2, also the value used when no extra is passed, pairs with activity_zixun
            // and fills tv_zixun_1 to tv_zixun_5.
            case 2://旅游资讯
                //ZiXun
                tv=findViewById(R.id.tv_zixun_1);
                tv.setText(Html.fromHtml("<b>概要：</b>旅游资讯频道，详细介绍俄罗斯当地旅游资讯信息，包括：酒店纵览、交通资讯、主题出游、个性玩法等等。"));
                tv=findViewById(R.id.tv_zixun_2);
                tv.setText(Html.fromHtml("<b>酒店纵览：</b>详细的酒店介绍、设施、地址、交通……！"));
                tv=findViewById(R.id.tv_zixun_3);
                tv.setText(Html.fromHtml("<b>交通资讯：</b>为你呈现最好的俄罗斯交通方式！"));
                tv=findViewById(R.id.tv_zixun_4);
                tv.setText(Html.fromHtml("<b>主题出游：</b>以什么样的方式游览俄罗斯，你说了算！"));
                tv=findViewById(R.id.tv_zixun_5);
                tv.setText(Html.fromHtml("<b>个性玩法：</b>这里有俄罗斯非常规的旅游方式和旅游体验！"));
                break;
            // Position 3 pairs with activity_googlve and fills tv_googlve_1 to tv_googlve_7; its
            // taps go to the tv_googlveurl_ cases.
            case 3://自助游攻略
                //googlve
                tv=findViewById(R.id.tv_googlve_1);
                tv.setText(Html.fromHtml("<b>概要：</b>自助游攻略频道，详细介绍俄罗斯各大旅游城市的自助游信息，包括：推荐导游、自助装备、自助服务、结伴自助游、旅俄游记、会员相册等等。"));
                tv=findViewById(R.id.tv_googlve_2);
                tv.setText(Html.fromHtml("<b>推荐导游：</b>自助游俄罗斯的第一步，选择适合您的导游！"));
                tv=findViewById(R.id.tv_googlve_3);
                tv.setText(Html.fromHtml("<b>自助装备：</b>无忧出行俄罗斯，从贴心装备开始。"));
                tv=findViewById(R.id.tv_googlve_4);
                tv.setText(Html.fromHtml("<b>自助服务：</b>汇聚各类自助租车、导游、翻译和速递/代购等服务信息。"));
                tv=findViewById(R.id.tv_googlve_5);
                tv.setText(Html.fromHtml("<b>结伴自助游：</b>发起自助活动，找个伴一起去俄罗斯！"));
                tv=findViewById(R.id.tv_googlve_6);
                tv.setText(Html.fromHtml("<b>旅俄游记：</b>行程中有趣的经历，写下来才更感动。"));
                tv=findViewById(R.id.tv_googlve_7);
                tv.setText(Html.fromHtml("<b>会员相册：</b>给大家分享一下旅途中拍的那些美丽的、感人的、纪实的图片吧！"));
                break;
            // Position 4 pairs with activity_fengqing and fills tv_fengqing_1 to tv_fengqing_9,
            // with taps handled by the tv_fengqingurl_ cases.
            case 4://异域风情
                //Fengqing
                tv=findViewById(R.id.tv_fengqing_1);
                tv.setText(Html.fromHtml("<b>概要：</b>异域风情频道，从多方面介绍俄罗斯深厚的文化艺术，包括：名人明星、传统节日、民风民俗、艺术欣赏、俄罗斯文学、饮食文化、传统美食、休闲娱乐等等。"));
                tv=findViewById(R.id.tv_fengqing_2);
                tv.setText(Html.fromHtml("<b>名人明星：</b>这里有政治人物、人体明星、话题人物、历史人物……等等！"));
                tv=findViewById(R.id.tv_fengqing_3);
                tv.setText(Html.fromHtml("<b>传统节日：</b>汇集了俄罗斯所有的节日，有趣、精彩！"));
                tv=findViewById(R.id.tv_fengqing_4);
                tv.setText(Html.fromHtml("<b>民风民俗：</b>汇集了俄罗斯所有的节日，有趣、精彩！"));
                tv=findViewById(R.id.tv_fengqing_5);
                tv.setText(Html.fromHtml("<b>艺术欣赏：</b>体会俄罗斯深厚的艺术文化，芭蕾舞、大马戏、绘画……数不胜数！"));
                tv=findViewById(R.id.tv_fengqing_6);
                tv.setText(Html.fromHtml("<b>俄罗斯文学：</b>普希金、托尔斯泰、契柯夫……"));
                tv=findViewById(R.id.tv_fengqing_7);
                tv.setText(Html.fromHtml("<b>饮食文化：</b>俄罗斯的餐桌礼仪，是我们必须要了解的。"));
                tv=findViewById(R.id.tv_fengqing_8);
                tv.setText(Html.fromHtml("<b>传统美食：</b>喜欢美食的你，怎么可以错过！"));
                tv=findViewById(R.id.tv_fengqing_9);
                tv.setText(Html.fromHtml("<b>休闲娱乐：</b>俄罗斯不同的休闲娱乐方式，精彩展现！"));
                break;
            // Position 5 pairs with activity_pic_world even though its ids use the world prefix;
            // it fills tv_world_1 to tv_world_5.
            case 5://图片世界
                //World
                tv=findViewById(R.id.tv_world_1);
                tv.setText(Html.fromHtml("<b>概要：</b>图片世界频道，用美图展示了精美的俄罗斯，包括：图片世界、风景美图、人物图解、艺术图集、俄罗斯美食等等。"));
                tv=findViewById(R.id.tv_world_2);
                tv.setText(Html.fromHtml("<b>风景美图：</b>旅游、景点、风情、购物，美不胜收！"));
                tv=findViewById(R.id.tv_world_3);
                tv.setText(Html.fromHtml("<b>人物图解：</b>美女、时装、文体明星、娱乐、政治明星，这里不止有美女！"));
                tv=findViewById(R.id.tv_world_4);
                tv.setText(Html.fromHtml("<b>艺术图集：</b>摄影、插画、民俗、艺术、创意、表演，除了美，还有思想。"));
                tv=findViewById(R.id.tv_world_5);
                tv.setText(Html.fromHtml("<b>俄罗斯美食：</b>美食，在美图上更有诱惑力！"));
                break;
            // Position 6 pairs with activity_new and fills tv_new_1 to tv_new_9.
            case 6://新闻集锦
                //New
                tv=findViewById(R.id.tv_new_1);
                tv.setText(Html.fromHtml("<b>概要：</b>新闻集锦频道，全方位报道俄罗斯旅游信息、热点新闻和俄罗斯国情等相关资讯。"));
                tv=findViewById(R.id.tv_new_2);
                tv.setText(Html.fromHtml("<b>行业动态：</b>俄罗斯旅游行业动态，全面、及时！"));
                tv=findViewById(R.id.tv_new_3);
                tv.setText(Html.fromHtml("<b>出行提示：</b>赴俄旅游出行提示，助你轻松出游。"));
                tv=findViewById(R.id.tv_new_4);
                tv.setText(Html.fromHtml("<b>焦点关注：</b>俄罗斯当前的热点事件、话题、人物…"));
                tv=findViewById(R.id.tv_new_5);
                tv.setText(Html.fromHtml("<b>中俄关系：</b>中俄之间的互动新闻，侧重中俄旅游文化交流。"));
                tv=findViewById(R.id.tv_new_6);
                tv.setText(Html.fromHtml("<b>专题要闻：</b>俄罗斯最新热点专题的深入、集中报道。"));
                tv=findViewById(R.id.tv_new_7);
                tv.setText(Html.fromHtml("<b>人物专访：</b>旅游业界专业人士、中俄知名人士的面对面。"));
                tv=findViewById(R.id.tv_new_8);
                tv.setText(Html.fromHtml("<b>视频播报&图片新闻：</b>形式多样，直观报道。"));
                tv=findViewById(R.id.tv_new_9);
                tv.setText(Html.fromHtml("<b>俄罗斯国情：</b>包含教育与文化、军事与外交、历史与宗教、投资与法律、人口与地理、政治与经济等六大板块。"));
                break;
            // Position 7 pairs with activity_huizhan and fills tv_huizhan_1 to tv_huizhan_4.
            case 7://商旅会展
                //Huizhan
                tv=findViewById(R.id.tv_huizhan_1);
                tv.setText(Html.fromHtml("<b>概要：</b>商旅会展频道，详细介绍俄罗斯热门展会信息，包括：近期展会、展馆介绍、展馆近期活动等等。"));
                tv=findViewById(R.id.tv_huizhan_2);
                tv.setText(Html.fromHtml("<b>近期展会：</b>俄罗斯各行业的最新展会信息，全面、准确！"));
                tv=findViewById(R.id.tv_huizhan_3);
                tv.setText(Html.fromHtml("<b>展馆介绍：</b>俄罗斯各大城市的展馆详细介绍。"));
                tv=findViewById(R.id.tv_huizhan_4);
                tv.setText(Html.fromHtml("<b>展馆近期活动：</b>演唱会、音乐会、歌剧等等，还能预订门票哦！"));
                break;
            // Position 8, the highest index layouts and headStr accept, pairs with
            // activity_jingcai and fills tv_jingcai_1 to tv_jingcai_7.
            case 8://汇集精彩
                //Jingcai
                tv=findViewById(R.id.tv_jingcai_1);
                tv.setText(Html.fromHtml("<b>概要：</b>汇集更多精彩，包括：15天内天气预报、精彩专题、精彩视频、手机APP、汇率&指数、网上投票......"));
                tv=findViewById(R.id.tv_jingcai_2);
                tv.setText(Html.fromHtml("<b>15天内天气预报：</b>有莫斯科、圣彼得堡、索契、雅尔塔、喀山...一共30多个城市。"));
                tv=findViewById(R.id.tv_jingcai_3);
                tv.setText(Html.fromHtml("<b>汇率&指数：</b>即时汇率，即时指数。"));
                tv=findViewById(R.id.tv_jingcai_4);
                tv.setText(Html.fromHtml("<b>精彩专题：</b>精彩俄罗斯，节日、攻略、资讯等等。"));
                tv=findViewById(R.id.tv_jingcai_5);
                tv.setText(Html.fromHtml("<b>精彩视频：</b>俄罗斯各大热门旅游城市攻略、冬宫线路....握在手中，俄罗斯之旅说走就走！"));
                tv=findViewById(R.id.tv_jingcai_6);
                tv.setText(Html.fromHtml("<b>手机AP：</b>俄罗斯各大热门旅游城市攻略、冬宫线路....握在手中，俄罗斯之旅说走就走！"));
                tv=findViewById(R.id.tv_jingcai_7);
                tv.setText(Html.fromHtml("<b>网上投票：</b>别人眼里的俄罗斯，在这里可以知道。"));
                break;
            // Never reached from onCreate, because layouts[position] already threw for any value
            // outside 0 to 8 before initView is called.
            default:break;
        }
    }


    public void onClick(View view) {
        // The ids are used as case labels, which requires the R.id fields to be compile-time
        // constants in this module.
        switch(view.getId()){
            // tv_home_1 to tv_home_7 serve the position 0 page; tv_home_3 opens the same address
            // as tv_guideurl_4 and tv_zixunurl_1, and tv_home_6 the same as tv_guideurl_7.
            case R.id.tv_home_1:
                // The URI is opened by whatever app handles it, normally a browser. If no app can
                // handle it, startActivity throws ActivityNotFoundException, which is not caught
                // here.
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/CityGuide/CityGuide.shtml"));
                break;
            case R.id.tv_home_2:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/CityGuide/list_1_2_0_1.shtml"));
                break;
            case R.id.tv_home_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/HotelOverview/hotel"));//酒店
                break;
            case R.id.tv_home_4:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/CityGuide/straty_1.shtml"));
                break;
            case R.id.tv_home_5:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/CityGuide/trahub_1.shtml"));//交通指南
                break;
            case R.id.tv_home_6:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/ticket_1.shtml"));
                break;
            case R.id.tv_home_7:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/CityGuide/shop_1.shtml"));//购物
                break;
            // The tv_fengqingurl_ cases serve the position 4 page, one case per tap target
            // numbered 1 to 9.
            case R.id.tv_fengqingurl_1:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/imglist_1_2_1.shtml"));
                break;
            case R.id.tv_fengqingurl_2:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/clist_2_2_1.shtml"));

                break;
            case R.id.tv_fengqingurl_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/list_3_2_1.shtml"));
                break;
            case R.id.tv_fengqingurl_4:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/list_2_1_1.shtml"));
                break;
            case R.id.tv_fengqingurl_5:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/tlist_2_3_1.shtml"));
                break;
            case R.id.tv_fengqingurl_6:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/mlist_2_4_1.shtml"));
                break;
            case R.id.tv_fengqingurl_7:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/mlist_2_4_1.shtml"));
                break;
            case R.id.tv_fengqingurl_8:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/llist_1.shtml"));
                break;
            case R.id.tv_fengqingurl_9:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/list_1_1_1.shtml"));
                break;
            // The tv_googlveurl_ cases serve the position 3 page; tv_googlveurl_8 opens the same
            // address as tv_guideurl_9.
            case R.id.tv_googlveurl_1:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/guide_1.html"));
                break;
            case R.id.tv_googlveurl_2:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/Sellist_3_1.shtml"));
                break;
            case R.id.tv_googlveurl_3:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/Sellist_4_1.shtml"));
                break;
            case R.id.tv_googlveurl_4:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/Sellist_5_1.shtml"));
                break;
            case R.id.tv_googlveurl_5:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/actlist_1.shtml"));
                break;
            case R.id.tv_googlveurl_6:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/SelTralist_1.shtml"));
                break;
            case R.id.tv_googlveurl_7:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/photos_1.shtml"));
                break;
            case R.id.tv_googlveurl_8:
                it =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/equip.html"));
                break;
            // The tv_guideurl_ cases serve the position 1 page; several of them reuse addresses
            // that other channels' cases also open, so changing one address does not update the
            // others.
            case R.id.tv_guideurl_1:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/TourLine/line_1_0___0_0_0_0__0___0_0_0_1.html"));
                break;
            case R.id.tv_guideurl_2:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/TourLine/line_4_0___0_0_0_0__0___0_0_0_1.html"));
                break;
            case R.id.tv_guideurl_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/TourLine/line_2_0___0_0_0_0__0___0_0_0_1.html"));
                break;
            case R.id.tv_guideurl_4:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/HotelOverview/hotel"));//酒店预订
                break;
            case R.id.tv_guideurl_5:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Traffic/list_4_1.shtml"));
                break;
            case R.id.tv_guideurl_6:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Traffic/train_1.html"));//火车票预订
                break;
            case R.id.tv_guideurl_7:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ForeignCulture/ticket_1.shtml"));//门票预订
                break;
            case R.id.tv_guideurl_8:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/selv_1.shtml"));
                break;
            case R.id.tv_guideurl_9:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/SelfManual/equip.html"));//装备
                break;
            // The tv_huizhanurl_ cases serve the position 7 page, three tap targets in all.
            case R.id.tv_huizhanurl_1:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Exhibition/Exhlist_3_1.shtml"));//近期展会
                break;
            case R.id.tv_huizhanurl_2:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Exhibition/Venueslist_4_1.shtml"));//展馆介绍
                break;
            case R.id.tv_huizhanurl_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Exhibition/actlist_1.shtml"));
                break;
            // The tv_jingcaiurl_ cases serve the position 8 page, numbered 1 to 7.
            case R.id.tv_jingcaiurl_1:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ThemeRem/weather.shtml"));//天气预报
                break;
            case R.id.tv_jingcaiurl_2:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ThemeRem/themelist.shtml"));//精彩专题
                break;
            case R.id.tv_jingcaiurl_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ThemeRem/video.html"));//精彩视频
                break;
            case R.id.tv_jingcaiurl_4:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.travelportal.example/"));//手机AP
                break;
            case R.id.tv_jingcaiurl_5:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ThemeRem/weather.shtml"));
                break;
            case R.id.tv_jingcaiurl_6:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/ThemeRem/weather.shtml"));
                break;
            case R.id.tv_jingcaiurl_7:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Vote/VoteList_1.shtml"));//网上投票
                break;
            // The tv_newurl_ cases serve the position 6 page, numbered 1 to 8.
            case R.id.tv_newurl_1:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/News/list_3_1_1.shtml"));
                break;
            case R.id.tv_newurl_2:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/News/list_3_4_1.shtml"));
                break;
            case R.id.tv_newurl_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/News/list_1_1.shtml"));
                break;
            case R.id.tv_newurl_4:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/News/list_6_1.shtml"));
                break;
            case R.id.tv_newurl_5:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/News/mlist.shtml"));
                break;
            case R.id.tv_newurl_6:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Photo/photolist_1_1.shtml"));
                break;
            case R.id.tv_newurl_7:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/News/Vlist_1.shtml"));
                break;
            case R.id.tv_newurl_8:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Overview/summary_9_1.shtml"));
                break;
            // The tv_worldurl_ cases serve the position 5 page, each opening a different photo
            // listing.
            case R.id.tv_worldurl_1:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Photo/photolist_2_1.shtml"));
                break;
            case R.id.tv_worldurl_2:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Photo/photolist_3_1.shtml"));
                break;
            case R.id.tv_worldurl_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Photo/photolist_4_1.shtml"));
                break;
            case R.id.tv_worldurl_4:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Photo/photolist_5_1.shtml"));
                break;
            // The tv_zixunurl_ cases serve the position 2 page, the one shown when no position
            // extra is passed.
            case R.id.tv_zixunurl_1:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/HotelOverview/hotel"));//酒店纵览
                break;
            case R.id.tv_zixunurl_2:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Traffic/traffic"));//交通资讯
                break;
            case R.id.tv_zixunurl_3:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/Play/plist.html"));
                break;
            case R.id.tv_zixunurl_4:
                it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelportal.example/TourLine/line"));
                break;
            // An id with no case leaves it untouched, so nothing is launched for it as long as the
            // previous launch reset the field.
            default:break;
        }
        // The null check is what lets unmatched ids fall through without starting anything.
        if(it!=null){
            startActivity(it);
            // Clearing the field after startActivity returns keeps the next unmatched tap from
            // reopening the previous page; the system has already received the intent, so it is
            // not needed afterwards.
            it=null;
        }
    }

}
