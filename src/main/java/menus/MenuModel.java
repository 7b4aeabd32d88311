package menus;

/**
 * A menu shown in a CascadingPopup.
 */
public interface MenuModel {
    /**
     * Closes this menu; with closeAll its parent menus close too.
     */
    void close(boolean closeAll);

    /**
     * Runs item's action; flags 4 keeps this menu open when the item opens its submenu.
     */
    boolean performItemAction(MenuEntry item, int flags);
}
