// Stand-in for the game's sound events.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String ENDER_EYE_LAUNCH = "ender_eye_launch";
}
