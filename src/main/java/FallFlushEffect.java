/*
 * A sprite that draws one animation: the first instance creates the loader for one animation path,
 * every later instance reuses that loader, and each instance asks it for its own animation.
 */
import javax.microedition.lcdui.Graphics;

final class FallFlushEffect extends Sprite {

    private Animation animation;
    public static AnimationLoader animationLoader;

    protected FallFlushEffect(int x, int y, int width, int height,
                               int param4, int param5, int param6) {
        super(x, y, width, height, param4, param5, param6);
        if (animationLoader == null) {
            animationLoader = new AnimationLoader("/animation/fall_flush");
        }
        this.animation = animationLoader.createAnimation(0, true, 0);
    }

    public final void draw(Graphics graphics) {
        drawAnimation(graphics, animation);
    }

    public final void releaseAnimation() {
        animation = null;
    }
}
