/*
 * Main tab host: an SViewPager with an indicator driven by MainPagerAdapter. clickCat opens
 * category screens with name, category id and ad id extras. An Integer posted on the EventBus sets
 * an index on an OrderTabFragment and jumps to page 2. onResume jumps to the page given in the
 * "jump" extra. Back sends the task to the background instead of closing. onCreate also starts an
 * Umeng update check and stores this activity in the static loadingDialog and appContext fields.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.symera.yunyou.R;
import com.symera.yunyou.view.LoadingDialog;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it is replaced on each onCreate and keeps a reference to the latest
     * MainActivity's dialog.
     */
    public static LoadingDialog loadingDialog;
    public static Context appContext;
    private SViewPager viewPager;
    private IndicatorViewPager indicator;
    private MainPagerAdapter pagerAdapter;
    OrderTabFragment indexFragment;

    /**
     * 服务电话
     */
    public static String servicePhone = "4000000000";


    /**
     * 分类入口点击
     */
    public void clickCat(View view) {
        // Any view id that matches no case leaves intent null, so nothing starts. Each case sets
        // the extras its screen reads. For example, localspec sets only "name", so
        // LocalSpecActivity shows "土特产" as its title.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ancienttownfee:
                intent = new Intent(this, AncientTownFeeActivity.class);
                intent.putExtra("category_id", 10);
                break;
            case R.id.travel:
                intent = new Intent(this, TravelViewActivity.class);
                intent.putExtra("name","旅游");
                intent.putExtra("category_id", 1);
                intent.putExtra("ad_id", 5);

                break;
            case R.id.localspec:
                intent = new Intent(this, LocalSpecActivity.class);
                intent.putExtra("name","土特产");
                break;
            case R.id.localcntynews:
                intent = new Intent(this, TravelListActivity.class);
                intent.putExtra("name","拉市海");
                break;
            case R.id.specialcar:
                intent = new Intent(this, SpecialCarActivity.class);
                intent.putExtra("name","专车");
                intent.putExtra("category_id", 9);
                break;
            case R.id.city:
                intent = new Intent(this, WineBarActivity.class);
                intent.putExtra("name","美食");
                intent.putExtra("category_id", 4);
                intent.putExtra("ad_id", 9);
                break;
            case R.id.localcitynews:
                intent = new Intent(this, WineBarActivity.class);
                intent.putExtra("name","酒吧");
                intent.putExtra("category_id", 13);
                intent.putExtra("ad_id", 7);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 200 is handled. Its "result" string is shown in a
        // toast and logged under the tag "path".
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                Bitmap bitmap = data.getParcelableExtra("bitmap");
                String result = data.getStringExtra("result");
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                Log.i("path", result);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // false lets the update check run on any network, not just Wi-Fi.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);

        loadingDialog = new LoadingDialog(this);
        appContext = this;
        viewPager = (SViewPager) findViewById(R.id.viewpager);
        // Keeps up to four pages on each side of the current page alive, so tab fragments are not
        // rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        Indicator indicatorView = (Indicator) findViewById(R.id.indicator);
        indicator = new IndicatorViewPager(indicatorView, viewPager);

        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        indicator.setAdapter(pagerAdapter);
        // Created here. onEvent rebuilds it only if it has become null.
        indexFragment = new OrderTabFragment();
        // EventBus register throws if this object is already registered, so the check guards
        // against that case.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }


        Button floatButton = new Button(this);
        floatButton.setOnTouchListener(new MainTouchListener(this));

    }

    /**
     * 切换到指定页
     */
    public void onEvent(Integer integer) {
        // Any Integer posted on the default EventBus reaches this method. The fragment gets the
        // value as its index, and the adapter is notified before the pager moves to page 2.
        if (indexFragment == null) {
            indexFragment = new OrderTabFragment();
        }
        indexFragment.setIndex(integer);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(2);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean res = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back puts the whole task in the background and returns true, so the activity is
                // not finished. All other keys fall through to the default handling.
                moveTaskToBack(false);
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);
        }
        return res;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // -1 means no "jump" extra was given. Any other value is used directly as a pager index on
        // every resume.
        int jumpPage = getIntent().getIntExtra("jump", -1);
        if (jumpPage != -1) viewPager.setCurrentItem(jumpPage);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, which pairs with the guarded register in onCreate.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
