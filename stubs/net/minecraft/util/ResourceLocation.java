// Stand-in for Minecraft.
package net.minecraft.util;

public class ResourceLocation {

    private final String location;

    public ResourceLocation(String path) {
        this("minecraft", path);
    }

    /**
     * Invalid characters pass here; Minecraft's throws on them.
     */
    public ResourceLocation(String namespace, String path) {
        location = namespace + ":" + path;
    }

    @Override
    public String toString() {
        return location;
    }
}
