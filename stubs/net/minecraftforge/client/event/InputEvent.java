// Stand-in for Forge.
package net.minecraftforge.client.event;

public class InputEvent {

    /**
     * Forge's version is cancelable; this one is not.
     */
    public static class MouseScrollEvent {

        private final double scrollDelta;

        public MouseScrollEvent(double scrollDelta) {
            this.scrollDelta = scrollDelta;
        }

        public double getScrollDelta() {
            return scrollDelta;
        }
    }
}
