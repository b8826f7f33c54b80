package net.minecraft;

/** Stand-in for Minecraft's PlayerScreenHandler: the ids of the slot icons. */
public class class_1723 {
    public static final class_2960 field_21668 = new class_2960("textures/atlas/blocks.png");
    public static final class_2960 field_21669 = new class_2960("item/empty_armor_slot_helmet");
    public static final class_2960 field_21670 = new class_2960("item/empty_armor_slot_chestplate");
    public static final class_2960 field_21671 = new class_2960("item/empty_armor_slot_leggings");
    public static final class_2960 field_21672 = new class_2960("item/empty_armor_slot_boots");
    public static final class_2960 field_21673 = new class_2960("item/empty_armor_slot_shield");
}
