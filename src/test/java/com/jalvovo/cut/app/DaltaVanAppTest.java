/*
 * Checks what the application start-up chain leaves behind. Preferences are ready, and one
 * AppViewModel is shared with a ViewModelProvider keyed on the application. The editor SDK carries
 * the app's function bar, draft folder and file provider authority, and local resources are copied
 * into files storage. The copy finishes in the background, so the test polls copyRes until it
 * reports 1.
 */
package com.jalvovo.cut.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModelProvider;

import com.ss.ugc.android.editor.base.EditorConfig;
import com.ss.ugc.android.editor.base.EditorSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import com.jalvovo.cut.media.NewProjectTest;

import app.editor.menu.FunctionBarConfig;
import app.font.AppPreferences;
import app.font.AppViewModelHolder;
import app.storage.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class DaltaVanAppTest {

    @Test
    public void startUpChainSetsUpTheApp() throws Exception {
        DaltaVanApp app = (DaltaVanApp) RuntimeEnvironment.getApplication();

        assertNotNull(AppPreferences.getInstance().getPreferences());
        AppViewModel viewModel = AppViewModelHolder.getInstance().getAppViewModel();
        // assertSame requires the holder and the application-scoped provider to give the very same
        // instance, not merely an equal one.
        assertSame(viewModel, new ViewModelProvider(app).get(AppViewModel.class));

        EditorConfig config = EditorSDK.getInstance().config;
        assertTrue(config.getFunctionBarConfig() instanceof FunctionBarConfig);
        assertEquals(new File(StoragePaths.DRAFT_DIR), config.getDraftDir());
        assertTrue(config.getDraftDir().isDirectory());
        // The authority is read straight from the declared field, made accessible first.
        Field authority = EditorConfig.class.getDeclaredField("fileProviderAuthority");
        authority.setAccessible(true);
        assertEquals("com.jalvovo.cut.FileProvider", authority.get(config));

        // waitFor polls until copyRes turns 1; only after that is a known adjust-panel file
        // required to exist.
        NewProjectTest.waitFor(() -> viewModel.copyRes.getValue() == 1);
        assertTrue(new File(app.getFilesDir(), "LocalResource/adjust_panel/00_brightness").isFile());
    }
}
