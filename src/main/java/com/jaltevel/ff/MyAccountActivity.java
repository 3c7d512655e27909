package com.jaltevel.ff;

import android.support.v7.app.AppCompatActivity;

public class MyAccountActivity extends AppCompatActivity {
}
