// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetHandlerPlayClient;

/**
 * The local player.
 */
public class EntityClientPlayerMP {
    /**
     * The connection to the server
     */
    public NetHandlerPlayClient field_71174_a;
    private final GameProfile profile;

    public EntityClientPlayerMP(GameProfile profile, NetHandlerPlayClient connection) {
        this.profile = profile;
        this.field_71174_a = connection;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }
}
