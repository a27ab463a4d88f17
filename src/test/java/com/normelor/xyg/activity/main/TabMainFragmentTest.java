package com.normelor.xyg.activity.main;

import androidx.appcompat.app.AppCompatActivity;

import com.normelor.xyg.Backend;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabMainFragmentTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theHomeTabShowsTheServersModules() throws Exception {
        server = Backend.start();
        Backend.login("home");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabMainFragment fragment = new TabMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Field field = TabMainFragment.class.getDeclaredField("homeConfigAdapter");
        field.setAccessible(true);
        HomeConfigAdapter modules = (HomeConfigAdapter) field.get(fragment);
        Backend.waitFor(() -> modules.getDatas().size() > 0);
    }
}
