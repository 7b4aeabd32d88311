/*
 * Player view contract: exposes its host View, visibility and background, and binds to a
 * controller object.
 */
package app.player.api;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface PlayerView extends widget.Renderable {
    View getHostView();

    void show();

    void setBackground(Drawable drawable);

    void bind(Object controller);

    void setVisible(boolean visible);

    void hide();
}
