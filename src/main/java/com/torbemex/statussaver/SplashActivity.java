package com.torbemex.statussaver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.pexels.SplashLaunchRunnable;

/**
 * Launcher screen showing the app's name. SplashLaunchRunnable opens MainActivity after a short
 * delay and finishes this screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler(Looper.getMainLooper()).postDelayed(new SplashLaunchRunnable(this), 1500);
    }
}
