// Stand-in of Mojang's authlib for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    /**
     * Takes only a name; authlib's GameProfile takes a UUID id as well.
     */
    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
