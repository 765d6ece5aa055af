/*
 * Robolectric tests of ActionMenuHelper against the Menu of a PopupMenu, using the option ints of
 * MenuIdMap.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import androidx.test.core.app.ApplicationProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionMenuHelperTest {
    private static Menu menu() {
        Context context = ApplicationProvider.getApplicationContext();
        // A popup's menu is a real Menu without inflating any layout.
        return new PopupMenu(context, new View(context)).getMenu();
    }

    @Test
    public void addsSystemActionsInFixedOrder() {
        Menu menu = menu();
        // Select all is added before copy, yet copy comes first with id 0 and select all has id 3,
        // so position follows the option rather than call order.
        ActionMenuHelper.addActionItem(4, menu);
        ActionMenuHelper.addActionItem(1, menu);
        assertEquals(2, menu.size());
        assertEquals(0, menu.getItem(0).getItemId());
        assertEquals(ApplicationProvider.getApplicationContext().getString(android.R.string.copy), menu.getItem(0).getTitle().toString());
        assertEquals(3, menu.getItem(1).getItemId());
        // 5 is not an option, and 0 means none and throws; neither failure adds an item.
        assertThrows(NoWhenBranchMatchedException.class, () -> ActionMenuHelper.addActionItem(5, menu));
        assertThrows(NullPointerException.class, () -> ActionMenuHelper.addActionItem(0, menu));
        assertEquals(2, menu.size());
    }

    @Test
    public void syncAddsOnceAndRemoves() {
        Menu menu = menu();
        Function0<Unit> onPaste = () -> Unit.INSTANCE;
        ActionMenuHelper.syncActionItem(menu, 2, onPaste);
        // A second sync with a callback leaves a single paste item, id 1; a null callback then
        // removes it.
        ActionMenuHelper.syncActionItem(menu, 2, onPaste);
        assertEquals(1, menu.size());
        assertNotNull(menu.findItem(1));
        ActionMenuHelper.syncActionItem(menu, 2, null);
        assertNull(menu.findItem(1));
    }
}
