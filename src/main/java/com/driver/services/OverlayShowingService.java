package com.driver.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.driver.R;
import com.driver.ui.home.activity.OrderDetailActivity;
import com.driver.util.AppLog;
import com.driver.util.Utils;

/**
 * While the driver navigates in the maps app, shows a small floating button over other apps;
 * tapping it brings OrderDetailActivity back to the front. The button goes away when the service
 * stops (OrderDetailActivity stops it when it comes back).
 */
public class OverlayShowingService extends Service {

    private static final String TAG = "OverlayShowingService";
    private WindowManager windowManager;
    private ImageView button;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int size = Utils.dpToPx(getResources().getDisplayMetrics(), 56);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = Utils.dpToPx(getResources().getDisplayMetrics(), 16);
        params.y = Utils.dpToPx(getResources().getDisplayMetrics(), 120);

        button = new ImageView(this);
        button.setImageResource(R.mipmap.ic_launcher);
        button.setOnClickListener(v -> startActivity(new Intent(this, OrderDetailActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)));
        try {
            windowManager.addView(button, params);
        } catch (RuntimeException e) {
            // No permission to draw over other apps.
            AppLog.e(TAG, "overlay not shown: " + e.getMessage());
            button = null;
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        if (button != null) windowManager.removeView(button);
        button = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
