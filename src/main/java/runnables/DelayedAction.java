package runnables;

import adapters.AdapterDelegate;

import menus.CascadingPopup;
import menus.MenuEntry;
import menus.MenuInfo;
import menus.MenuModel;

/**
 * The delayed part of a menu hover (kind 1, the only kind built): closes the menu shown after the
 * hovered one, then opens the item's submenu.
 */
public final class DelayedAction implements Runnable {
    public final AdapterDelegate owner;
    public final MenuInfo next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public DelayedAction(AdapterDelegate owner, MenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        CascadingPopup popup = (CascadingPopup) owner.target;
        // Deeper menus close without their exit animation, so they do not overlap while fading.
        if (next != null) {
            popup.closeImmediately = true;
            next.menu.close(false);
            popup.closeImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
