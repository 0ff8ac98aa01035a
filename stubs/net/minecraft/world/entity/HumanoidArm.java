// Stand-in for the game's main arm of a living entity.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
