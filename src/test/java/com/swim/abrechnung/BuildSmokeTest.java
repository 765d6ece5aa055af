package com.swim.abrechnung;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appResourcesResolve() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("Abrechnung", context.getString(R.string.app_name));
    }
}
