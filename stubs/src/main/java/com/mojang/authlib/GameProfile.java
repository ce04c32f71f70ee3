// Stand-in of Mojang's authlib for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
