/*
 * Order tab that shows either a login prompt or a three-page order pager, depending on login
 * state. Each view comes from a ViewStub inflated the first time it is needed. onCreateViewLazy
 * picks one, and onFragmentStartLazy swaps visibility after a login change, inflating the other
 * stub if it was never used. The segmented buttons and the pager drive each other, and index picks
 * a page on the next start.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.MainPagerAdapter;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.widgets.SegmentedGroup;
import com.shizhefei.fragment.LazyFragment;

/**
 * 订单主界面
 */

public class OrderTabFragment extends LazyFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener{

    /**
     * State filters handed to the three list fragments; the empty string goes to the all-orders
     * page.
     */
    public static String ORDER_STATE_ALL = "";     //全部订单
    public static String ORDER_STATE_UNPAID = "0"; //待付款订单
    public static String ORDER_STATE_UNCONSUMED = "2";   //待消费订单

    private ViewPager viewPager;
    private SegmentedGroup segmentedGroup;
    private Button loginButton;
    /**
     * -1 means no page was requested through setIndex; onFragmentStopLazy() resets it to that value.
     */
    private int index = -1;

    private MainPagerAdapter pagerAdapter;//订单列表fragment适配器

    @Override
    protected void onFragmentStartLazy(){
        super.onFragmentStartLazy();

        boolean isLogin = CommonUtil.isLogin();

        View loginView = findViewById(R.id.order_login);

        View orderView = findViewById(R.id.order);


        // Logged in while the prompt shows: hide it and show the orders. orderView is null until
        // the orders stub is inflated, so null means it must be loaded now.
        if(isLogin && loginView != null && loginView.getVisibility()==View.VISIBLE){
            loginView.setVisibility(View.GONE);

            if(orderView != null){
                orderView.setVisibility(View.VISIBLE);
            }else {
                loadOrder();
            }
        }

        // Logged out while orders show: hide them and show the prompt. loginButton is non-null
        // only after loadLogin, so it tells whether the prompt stub was already inflated.
        if(!isLogin && orderView != null && orderView.getVisibility() == View.VISIBLE){
            orderView.setVisibility(View.GONE);

            if(loginButton != null){
                loginView.setVisibility(View.VISIBLE);

            }else {
                loadLogin();
            }
        }

        // Applies a page chosen through setIndex; the value is cleared again when the fragment
        // stops.
        if(index!=-1){
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState){
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_order_tab);

        // Only one stub is inflated here; the other waits until onFragmentStartLazy sees a change
        // in login state.
        if(CommonUtil.isLogin()){
            loadOrder();
        }else {
            loadLogin();
        }
    }

    @Override
    protected void onFragmentStopLazy(){
        super.onFragmentStopLazy();
        index = -1;
    }

    public int getIndex(){
        return index;
    }

    /**
     * A ViewStub can be inflated only once and then leaves the layout. loadLogin and loadOrder
     * must each run at most once, which is why onFragmentStartLazy() checks the inflated views first.
     */
    public void loadLogin(){
        ViewStub stub = (ViewStub)findViewById(R.id.order_to_login);
        stub.inflate();
        loginButton = (Button)findViewById(R.id.login_button);
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    public void loadOrder(){
        ViewStub stub = (ViewStub)findViewById(R.id.orders_normal);
        stub.inflate();
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        // A limit of 3 keeps all three list pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        setupViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        segmentedGroup = (SegmentedGroup)findViewById(R.id.segmented);
        segmentedGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId){
        // Button ids map to pages 0, 1 and 2, matching the order in which setupViewPager adds the
        // fragments.
        switch (checkedId){
            case R.id.button_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.button_unpaid:
                viewPager.setCurrentItem(1);
                break;
            case R.id.button_unconsumed:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onPageSelected(int position){
        // Expects the group's children to be the three radio buttons in page order; checking one
        // fires onCheckedChanged, which asks for the page already shown.
        RadioButton radioButton = (RadioButton)segmentedGroup.getChildAt(position);
        radioButton.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int arg0){}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2){}

    public void setIndex(int i){
        index = i;
    }

    public void setupViewPager(ViewPager viewpager){
        pagerAdapter = new MainPagerAdapter(getContext(), getChildFragmentManager());
        OrderListFragment allFragment = new OrderListFragment();
        // The order of the additions fixes the tab positions: 0 is all orders, 1 is unpaid with
        // state "0", and 2 is unconsumed with state "2".
        allFragment.setOrderState(ORDER_STATE_ALL);
        pagerAdapter.addFragment(allFragment, "全部订单", R.string.icon_order_all);
        OrderListFragment unpaidFragment = new OrderListFragment();
        unpaidFragment.setOrderState(ORDER_STATE_UNPAID);
        pagerAdapter.addFragment(unpaidFragment, "待付款", R.string.icon_order_unpaid);
        OrderListFragment unconsumedFragment = new OrderListFragment();
        unconsumedFragment.setOrderState(ORDER_STATE_UNCONSUMED);
        pagerAdapter.addFragment(unconsumedFragment, "待消费", R.string.icon_order_unconsumed);
        viewpager.setAdapter(pagerAdapter);
    }
}
