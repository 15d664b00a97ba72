// Stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;

public class RenderGameOverlayEvent {

    public enum ElementType {
        /**
         * Forge's enum has many more types, such as ALL, CROSSHAIRS and FOOD.
         */
        HOTBAR, HEALTH, DEBUG, POTION_ICONS
    }

    public static class Pre {

        private final MatrixStack matrixStack;
        private final MainWindow window;
        private final ElementType type;
        private boolean canceled;

        public Pre(MatrixStack matrixStack, MainWindow window, ElementType type) {
            this.matrixStack = matrixStack;
            this.window = window;
            this.type = type;
        }

        public MatrixStack getMatrixStack() {
            return matrixStack;
        }

        public MainWindow getWindow() {
            return window;
        }

        public ElementType getType() {
            return type;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }
    }
}
