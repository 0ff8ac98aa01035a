// Stand-in for Forge's registration event: the host posts it once, and each deferred register fills its registry.
package net.minecraftforge.registries;

public class RegisterEvent {
}
