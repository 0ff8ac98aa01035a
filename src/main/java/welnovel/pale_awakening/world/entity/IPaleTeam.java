/*
 * Empty marker interface; implementers, such as the guardian, carry only the tag.
 */
package welnovel.pale_awakening.world.entity;

public interface IPaleTeam {
}
