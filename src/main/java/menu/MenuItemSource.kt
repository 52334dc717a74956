package menu

/** A menu that holds the rows a menu adapter shows (the player overflow menu's item source). */
interface MenuItemSource
