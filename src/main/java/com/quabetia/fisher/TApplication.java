/*
 * Sets up the app process: on creation it stores itself in a static field so other code can reach
 * the application object, and configures the Kochava tracker with the application context. It also
 * holds an instance array of sprite names.
 */
package com.quabetia.fisher;

import android.app.Application;

import com.kochava.base.Tracker;

public class TApplication extends Application {
    /**
     * Stays null until onCreate runs, so any code that reads it before then gets null.
     */
    public static TApplication instance;

    /**
     * Most entries come in pairs of one name with the suffixes _1 and _2; starfish uses _1 and _3.
     */
    public String[] fishSpriteNames = {"starfish_1", "starfish_3", "sea_urchin_1", "sea_urchin_2", "jellyfish_1", "jellyfish_2", "shell_1", "shell_2", "mussel_1", "mussel_2", "nautilus_1", "nautilus_2", "sea_circle_snail_1", "sea_circle_snail_2", "sea_long_snail_1", "sea_long_snail_2", "bent_shrimp_1", "bent_shrimp_2", "shrimp_1", "shrimp_2", "crab_1", "crab_2", "circle_hermit_crab_1", "circle_hermit_crab_2", "long_hermit_crab_1", "long_hermit_crab_2", "seahorse_1", "seahorse_2", "clownfish_1", "clownfish_2", "circle_fish_1", "circle_fish_2", "goldfish_1", "goldfish_2", "flounderfish_1", "flounderfish_2", "balloonfish_1", "balloonfish_2", "anglerfish_1", "anglerfish_2", "lionfish_1", "lionfish_2", "angelfish_1", "angelfish_2", "big_angelfish_1", "big_angelfish_2", "piranha_1", "piranha_2", "catfish_1", "catfish_2", "da_yu_1", "da_yu_2", "flyingfish_1", "flyingfish_2", "bluemarlin_1", "bluemarlin_2", "sturgeon_1", "sturgeon_2", "barracuda_1", "barracuda_2", "stingray_1", "stingray_2", "electric_eel_1", "electric_eel_2", "squid_1", "squid_2", "octopus_1", "octopus_2", "tortoise_1", "tortoise_2", "dolphin_1", "dolphin_2", "sawshark_1", "sawshark_2", "shark_1", "shark_2", "hammerhead_shark_1", "hammerhead_shark_2", "whaleshark_1", "whaleshark_2", "narwhal_1", "narwhal_2", "orca_1", "orca_2", "sperm_whale_1", "sperm_whale_2", "bluewhale_1", "bluewhale_2", "zmermaid_1", "zmermaid_2"};

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, before the tracker is configured.
        instance = this;

        // Kochava
        Tracker.configure(new Tracker.Configuration(getApplicationContext())
                .setAppGuid("YOUR_KOCHAVA_APP_GUID")
        );
    }
}
