// Stand-in for the game's server level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record Particle(String type, double x, double y, double z) {}

    public record Sound(String sound, double x, double y, double z, float volume, float pitch) {}

    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public ServerLevel() { super(false); }

    /**
     * Records one entry per call, ignoring count, offsets and speed; the game sends count
     * particles to nearby players.
     */
    public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed) {
        particles.add(new Particle(type, x, y, z));
    }

    public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos.x(), pos.y(), pos.z(), volume, pitch));
    }

    public void playSound(Player player, double x, double y, double z, String sound, SoundSource source,
            float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }
}
