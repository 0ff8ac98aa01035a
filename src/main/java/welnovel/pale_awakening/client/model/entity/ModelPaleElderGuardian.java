/*
 * Builds the guardian's geometry: two heads, each with an upper and lower jaw, plus five upright
 * blocks, all baked onto one 144x144 texture. createBodyLayer declares the parts by name, and the
 * constructor looks the same names up again in the baked root. Renaming a part in one place
 * without the other makes the lookup fail when the renderer is built.
 */
package welnovel.pale_awakening.client.model.entity;

import welnovel.pale_awakening.client.render.state.StatePaleElderGuardian;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

public class ModelPaleElderGuardian extends EntityModel<StatePaleElderGuardian> {
	/**
	 * Key under which createBodyLayer is registered and later baked; the namespace is a literal
	 * rather than MODID.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("pale_awakening", "paleelderguardian"), "main");
	private final ModelPart head;
	private final ModelPart mouth_up;
	private final ModelPart mouth_down;
	private final ModelPart bone;
	private final ModelPart bone2;
	private final ModelPart bone3;
	private final ModelPart bone4;
	private final ModelPart bone5;
	private final ModelPart head2;
	private final ModelPart mouth_up2;
	private final ModelPart mouth_down2;

	/**
	 * Jaw parts are children of their head, so they are read from the head rather than the root.
	 */
	public ModelPaleElderGuardian(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.mouth_up = this.head.getChild("mouth_up");
		this.mouth_down = this.head.getChild("mouth_down");
		this.bone = root.getChild("bone");
		this.bone2 = root.getChild("bone2");
		this.bone3 = root.getChild("bone3");
		this.bone4 = root.getChild("bone4");
		this.bone5 = root.getChild("bone5");
		this.head2 = root.getChild("head2");
		this.mouth_up2 = this.head2.getChild("mouth_up2");
		this.mouth_down2 = this.head2.getChild("mouth_down2");
	}

	/**
	 * Each box occupies a UV strip 2*(depth+width) wide and depth+height tall from its texOffs
	 * corner. For example, a 16x9x18 jaw takes 68x27, so mouth_down fills u 0..68, v 0..27, and
	 * mouth_down2 starts at u 68. Offsets must keep strips inside the 144x144 sheet and apart from
	 * each other.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(68, 59).addBox(-13.0F, -20.0F, 3.0F, 12.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -10.0F, -14.0F));

		// The X rotation of -0.2182 rad, about -12.5 degrees, tilts the upper jaw up. The lower
		// jaw's +0.1745 rad, about 10 degrees, tilts it down, so the mouth starts open.
		head.addOrReplaceChild("mouth_up", CubeListBuilder.create().texOffs(0, 27).addBox(-8.0F, -9.0F, -15.0F, 16.0F, 9.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -16.0F, 12.0F, -0.2182F, 0.0F, 0.0F));

		head.addOrReplaceChild("mouth_down", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, 0.0F, -15.0F, 16.0F, 9.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 12.0F, 0.1745F, 0.0F, 0.0F));

		// Y 24 is the model's ground line. This 18-tall box drawn from -18 spans y 6..24, so it
		// stands on the floor.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(46, 81).addBox(-5.0F, -18.0F, -1.0F, 6.0F, 18.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 0.0F));

		partdefinition.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(70, 81).addBox(-5.0F, -18.0F, -1.0F, 6.0F, 18.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 24.0F, 0.0F));

		// The 24-tall block offset to y 7 spans y -17..7, sitting above the two floor pillars.
		partdefinition.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(68, 27).addBox(-13.0F, -24.0F, -1.0F, 14.0F, 24.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(7.0F, 7.0F, -1.0F));

		partdefinition.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(94, 81).addBox(-5.0F, -18.0F, -1.0F, 6.0F, 18.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(13.0F, 1.0F, 0.0F));

		partdefinition.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(0, 103).addBox(-5.0F, -18.0F, -1.0F, 6.0F, 18.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(-7.0F, 1.0F, 0.0F));

		// A Y rotation of 2.618 rad, about 150 degrees, turns the second head mostly backwards
		// relative to the first.
		PartDefinition head2 = partdefinition.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(0, 81).addBox(-13.0F, -20.0F, 3.0F, 12.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-17.0F, -21.0F, 6.0F, 0.0F, 2.618F, 0.0F));

		head2.addOrReplaceChild("mouth_up2", CubeListBuilder.create().texOffs(0, 54).addBox(-8.0F, -9.0F, -15.0F, 16.0F, 9.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -16.0F, 12.0F, -0.2182F, 0.0F, 0.0F));

		head2.addOrReplaceChild("mouth_down2", CubeListBuilder.create().texOffs(68, 0).addBox(-8.0F, 0.0F, -15.0F, 16.0F, 9.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.0F, 12.0F, 0.1745F, 0.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 144, 144);
	}
}
