package menus;

/**
 * An item of a MenuModel.
 */
public interface MenuEntry {
    boolean isEnabled();

    boolean hasSubMenu();
}
