// Stand-in for Minecraft's Blaze3D.
package com.mojang.blaze3d.vertex;
public class DefaultVertexFormat {
    public static final VertexFormat NEW_ENTITY = new VertexFormat();
}
