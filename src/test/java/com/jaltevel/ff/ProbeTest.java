package com.jaltevel.ff;

import android.content.Intent;
import android.view.View;

import com.jaltevel.ff.bridge.AppState;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Before
    public void freshInstall() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AppState.resetAppState();
        NativeState.createUserIfNotExists();
    }

    @Test
    public void probe() {
        ToNative.addItemToCart("sofa-1");
        CheckoutActivity a = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        System.out.println("PARENT " + a.findViewById(R.id.email).getParent().getClass() + " / " + a.findViewById(R.id.email).getParent().getParent().getClass());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        try {
            a.onPlaceOrderClick(a.findViewById(R.id.place_order_button));
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    @Test
    public void room() {
        Intent i = new Intent();
        i.putExtra("com.jaltevel.ff.ROOM_ID", "r");
        RoomDisplayActivity r = Robolectric.buildActivity(RoomDisplayActivity.class, i).setup().get();
        shadowOf(r).clickMenuItem(R.id.menu_shopping_cart);
        System.out.println("NEXT " + shadowOf(r).getNextStartedActivity());
    }
}
