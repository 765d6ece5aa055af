package app.menu;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import androidx.compose.ui.geometry.Rect;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import spring.MenuIdMap;

public final class ActionMenuHelper {

    @NonNull public final Function0<Unit> host;

    @NonNull public Rect state = Rect.Companion.getZero();
    @Nullable public Function0<Unit> selection = null;
    @Nullable public Function0<Unit> clipboard = null;
    @Nullable public Function0<Unit> undoState = null;
    @Nullable public Function0<Unit> redoState = null;

    public ActionMenuHelper(@NonNull final Function0<Unit> host) {
        this.host = host;
    }

    /**
     * Maps item through MenuIdMap and adds the matching system action: 0 copy, 1 paste, 2 cut, 3
     * select all. Any other id throws NoWhenBranchMatchedException before the menu is touched.
     */
    public static void addActionItem(final int item, @NonNull final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuIdMap.checkItem(item, "item");
        @StringRes final int title;
        switch (MenuIdMap.idOf(item)) {
            case 0 -> title = android.R.string.copy;
            case 1 -> title = android.R.string.paste;
            case 2 -> title = android.R.string.cut;
            case 3 -> title = android.R.string.selectAll;
            default -> throw new NoWhenBranchMatchedException();
        }
        // The mapped id is also the order, so items always sort copy, paste, cut, select all,
        // whatever order they are added in.
        menu.add(0, MenuIdMap.idOf(item), MenuIdMap.idOf(item), title)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * Only adds or removes. If the item is present and callback is non-null, it is left unchanged, so
     * calling this twice does nothing more.
     */
    public static void syncActionItem(@NonNull final Menu menu,
                                      final int item,
                                      @Nullable final Function0<Unit> callback) {
        // item is mapped here the same way addActionItem maps it, so the lookup and the
        // later add use the same id.
        final MenuItem menuItem = menu.findItem(MenuIdMap.idOf(item));
        // add the item when a callback exists, remove it when none does
        if (callback != null && menuItem == null) addActionItem(item, menu);
        else if (callback == null && menuItem != null) menu.removeItem(MenuIdMap.idOf(item));
    }

}
