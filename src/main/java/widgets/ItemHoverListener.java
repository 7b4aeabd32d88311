package widgets;

import menus.MenuEntry;
import menus.MenuModel;

/**
 * Told when the pointer enters or leaves an item of a menu.
 */
public interface ItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuEntry item);
}
