package menus;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A menu popup that opens submenus beside their parents. Hovering an item opens its submenu after
 * a delay, posted on hoverHandler with the hovered menu as token.
 */
public final class CascadingPopup {
    public final Handler hoverHandler;
    /** The menus now shown, the root first. */
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();
    /** True while a submenu closes without its exit animation. */
    public boolean closeImmediately;

    public CascadingPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
