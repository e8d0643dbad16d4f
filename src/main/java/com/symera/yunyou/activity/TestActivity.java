/*
 * Shows the test layout and hands clicks on its first button to a TestActivityClickListener built
 * with this activity.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.symera.yunyou.R;

import java.util.HashMap;
import java.util.Map;

public class TestActivity extends AppCompatActivity{
    private Map<String,String> valueMap=new HashMap<String, String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ((Button)findViewById(R.id.btn_1)).setOnClickListener(new TestActivityClickListener(this));
    }
}
