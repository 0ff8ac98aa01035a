// Stand-in for the game's start: loads the mods on the class path as Forge does, then takes typed commands.
package net.minecraft.server;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private final PrintStream out;
    private final BusGroup modBusGroup = new BusGroup();
    private final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
    public final ServerLevel level = new ServerLevel();
    public Map<EntityType<?>, LivingEntityRenderer<?, ?, ?>> renderers = Map.of();

    public Main(PrintStream out) {
        this.out = out;
    }

    /**
     * The game's server Main parses launch options and starts a dedicated server; this one loads
     * mods, then runs each line of standard input as a command until input ends.
     */
    public static void main(String[] args) throws Exception {
        Main main = new Main(System.out);
        main.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) main.run(line);
    }

    /** Loads each mod that a META-INF/mods.toml on the class path names, as Forge does on the client. */
    public void load() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            // Only mods unpacked into directories load here, since their classes are found by
            // walking files; Forge also loads mods from jar files.
            Path tomlFile = Path.of(toml.toURI());
            Path root = tomlFile.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString();
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader));
                }
            }
            for (Matcher id = MOD_ID.matcher(Files.readString(tomlFile)); id.find(); ) {
                for (Class<?> type : classes) {
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(id.group(1))) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBusGroup));
                }
                for (Class<?> type : classes) {
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    // Only subscribers that name this mod and list Dist.CLIENT are registered, as
                    // on a Forge client; a Forge dedicated server would take the
                    // Dist.DEDICATED_SERVER ones instead.
                    if (subscriber != null && subscriber.modid().equals(id.group(1)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) subscribe(type);
                }
            }
        }
        // Forge posts RegisterEvent once per registry and dispatches the setup events in parallel
        // across mods; here each event is posted once, in this order, on the calling thread.
        post(new RegisterEvent());
        post(new FMLCommonSetupEvent());
        post(new EntityAttributeCreationEvent());
        post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        post(new FMLClientSetupEvent());
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers));
        Registry.REGISTRIES.forEach((key, registry) -> registry.entries().keySet().forEach(id -> out.println("registered " + key.location() + " " + id)));
        Registry.of(Registries.CREATIVE_MODE_TAB).entries().forEach((id, tab) -> {
            post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            out.println("tab " + id + " after " + tab.tabsBefore().stream().map(ResourceKey::location).toList() + " icon " + tab.getIconItem().getItem() + " items " + tab.getDisplayItems().size());
        });
    }

    /** Subscribes each static @SubscribeEvent method to the bus of its event type. */
    private void subscribe(Class<?> owner) throws ReflectiveOperationException {
        for (Method method : owner.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            busOf(method.getParameterTypes()[0]).addListener(event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e);
                }
            });
        }
    }

    /** An event type's own static BUS, or else its bus in the mod bus group. */
    @SuppressWarnings("unchecked")
    private EventBus<Object> busOf(Class<?> eventType) {
        try {
            return (EventBus<Object>) eventType.getField("BUS").get(null);
        } catch (ReflectiveOperationException e) {
            return (EventBus<Object>) modBusGroup.bus(eventType);
        }
    }

    private void post(Object event) {
        busOf(event.getClass()).post(event);
    }

    /** Runs one typed command; an unknown command or a bad argument prints an error line. */
    public void run(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            // Commands are player name x y z, summon id x y z, tick n, list, data entity [key
            // value]..., render entity and place structure chunkX chunkZ [seed]; the game's own
            // commands are parsed by Brigadier with other syntax.
            switch (args[0]) {
                case "" -> { }
                case "player" -> {
                    ServerPlayer player = new ServerPlayer(level, args[1]);
                    player.setPos(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
                    level.addFreshEntity(player);
                    out.println("player " + args[1] + " is entity " + player.getId());
                }
                case "summon" -> {
                    EntityType<?> type = Registry.of(ForgeRegistries.ENTITY_TYPES.getRegistryKey()).getValue(Identifier.parse(args[1]));
                    if (type == null) throw new IllegalArgumentException("unknown entity type " + args[1]);
                    Entity entity = type.create(level);
                    entity.setPos(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
                    level.addFreshEntity(entity);
                    out.println("summoned " + type + " as entity " + entity.getId());
                }
                case "tick" -> {
                    for (int i = Integer.parseInt(args[1]); i > 0; i--) level.tick();
                    out.println("ticked " + args[1]);
                }
                case "list" -> level.getAllEntities().forEach(entity -> out.println(describe(entity)));
                case "data" -> data(entity(args[1]), Arrays.copyOfRange(args, 2, args.length));
                case "render" -> render(entity(args[1]));
                case "place" -> place(args);
                default -> out.println("error: unknown command " + args[0]);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            out.println("error: missing argument to " + args[0]);
        } catch (Exception e) {
            out.println("error: " + e.getMessage());
        }
    }

    private Entity entity(String number) {
        Entity entity = level.getEntity(Integer.parseInt(number));
        if (entity == null) throw new IllegalArgumentException("no entity " + number);
        return entity;
    }

    private static String describe(Entity entity) {
        StringBuilder line = new StringBuilder(entity.getId() + " " + entity.getType() + " at " + entity.position());
        if (entity instanceof ServerPlayer player) line.append(" named ").append(player.getScoreboardName());
        if (entity instanceof Mob mob) {
            line.append(" home ").append(mob.getHomePosition()).append(" radius ").append(mob.getHomeRadius()).append(" goals");
            mob.goalSelector.getAvailableGoals().forEach((goal, priority) -> line.append(" ").append(priority).append(":").append(goal.getClass().getSimpleName()).append(goal.getFlags()));
        }
        if (entity instanceof LivingEntity living) line.append(" effects ").append(living.getActiveEffects());
        return line.toString();
    }

    /** Prints the saved data; with key-value pairs, merges them into it and loads the entity from it first. */
    private void data(Entity entity, String[] pairs) {
        if (pairs.length % 2 != 0) throw new IllegalArgumentException("data takes key value pairs");
        CompoundTag tag = new CompoundTag();
        entity.saveWithoutId(tag);
        if (pairs.length > 0) {
            for (int i = 0; i < pairs.length; i += 2) {
                String key = pairs[i], value = pairs[i + 1];
                // The game's data command takes a compound written in SNBT; here each value is
                // typed by its form, so 5b is a byte, true or false a boolean, -3 an int and
                // anything else a string.
                if (value.matches("-?\\d+b")) tag.putByte(key, Byte.parseByte(value.substring(0, value.length() - 1)));
                else if (value.equals("true") || value.equals("false")) tag.putBoolean(key, Boolean.parseBoolean(value));
                else if (value.matches("-?\\d+")) tag.putInt(key, Integer.parseInt(value));
                else tag.putString(key, value);
            }
            entity.load(tag);
            tag = new CompoundTag();
            entity.saveWithoutId(tag);
        }
        out.println(entity.getId() + " " + entity.getType() + " " + tag);
    }

    @SuppressWarnings("unchecked")
    private void render(Entity entity) throws IOException {
        LivingEntityRenderer<LivingEntity, LivingEntityRenderState, ?> renderer = (LivingEntityRenderer<LivingEntity, LivingEntityRenderState, ?>) renderers.get(entity.getType());
        if (renderer == null) throw new IllegalArgumentException("no renderer for " + entity.getType());
        LivingEntityRenderState state = renderer.createRenderState((LivingEntity) entity, 0);
        Identifier texture = renderer.getTextureLocation(state);
        URL png = Main.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path());
        BufferedImage image = png == null ? null : ImageIO.read(png);
        List<String> parts = new ArrayList<>();
        addParts(renderer.getModel().root(), parts);
        out.println("renderer " + renderer.getClass().getName());
        out.println("texture " + texture + (image == null ? " missing" : " found " + image.getWidth() + "x" + image.getHeight()));
        out.println("state at (" + state.x + ", " + state.y + ", " + state.z + ") age " + state.ageInTicks + " name shown " + state.showName);
        out.println("parts " + parts.size() + " " + parts);
    }

    private static void addParts(ModelPart part, List<String> names) {
        part.children().forEach((name, child) -> {
            names.add(name);
            addParts(child, names);
        });
    }

    private void place(String[] args) throws IOException {
        Map<StructurePiece, StructurePiece> pieces = place(Identifier.parse(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]), args.length > 4 ? Long.parseLong(args[4]) : 0);
        Map<String, Integer> counts = new TreeMap<>();
        for (StructurePiece loaded : pieces.values()) {
            TemplateStructurePiece piece = (TemplateStructurePiece) loaded;
            out.println("piece " + piece.templateName() + " " + piece.placeSettings().getRotation() + " " + piece.templatePosition());
            counts.merge(piece.templateName(), 1, Integer::sum);
        }
        counts.forEach((template, count) -> out.println("template " + template + " x" + count));
    }

    /**
     * Generates the structure that data/<ns>/worldgen/structure/<path>.json describes at a chunk, then saves each piece
     * and loads it back through the piece type registered under the id it saved: each generated piece maps to its copy.
     */
    public Map<StructurePiece, StructurePiece> place(Identifier id, int chunkX, int chunkZ, long seed) throws IOException {
        URL file = Main.class.getClassLoader().getResource("data/" + id.namespace() + "/worldgen/structure/" + id.path() + ".json");
        if (file == null) throw new IllegalArgumentException("unknown structure " + id);
        JsonObject json;
        try (Reader reader = new InputStreamReader(file.openStream())) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        StructureType<?> type = Registry.of(Registries.STRUCTURE_TYPE).getValue(Identifier.parse(json.get("type").getAsString()));
        if (type == null) throw new IllegalArgumentException("no structure type " + json.get("type").getAsString());
        StructureTemplateManager templates = new StructureTemplateManager();
        // The game's generation context makes its own worldgen random from the seed and chunk;
        // here the caller supplies one, mixed from them.
        Structure.GenerationContext context = new Structure.GenerationContext(new ChunkPos(chunkX, chunkZ), new ChunkGenerator(), level, new RandomState(seed), seed,
                RandomSource.create(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L)), templates);
        StructurePieceSerializationContext serialization = new StructurePieceSerializationContext(templates);
        Map<StructurePiece, StructurePiece> pieces = new LinkedHashMap<>();
        type.codec().decode(json).findValidGenerationPoint(context).ifPresent(stub -> stub.getPiecesBuilder().build().forEach(piece -> {
            CompoundTag tag = piece.createTag(serialization);
            pieces.put(piece, Registry.of(Registries.STRUCTURE_PIECE).getValue(Identifier.parse(tag.getStringOr("id", ""))).load(serialization, tag));
        }));
        return pieces;
    }
}
