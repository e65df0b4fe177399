package com.valtaza.cartoonavatarmaker.lib.core;

import stark.common.basic.redo.RedoUndoController;

/**
 * The edit history of an avatar, one whole avatar per step.
 */
public class AvatarRedoUndoController extends RedoUndoController<AvatarTemplatePart> {
}
