/*
 * Tests the avatar undo/redo history on the plain JVM. A listener records the template parts
 * handed to undo and redo. Three distinct parts are pushed to show that a lone first step cannot
 * be undone, that undo hands back the previous step, and that a new step after undo discards redo.
 */
package flc.ast.avatar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.redo.RedoUndoController;

public class AvatarRedoUndoControllerTest {

    @Test
    public void aNewStepAfterUndoDropsTheRedoneSteps() {
        AvatarRedoUndoController controller = new AvatarRedoUndoController();
        List<AvatarTemplatePart> reached = new ArrayList<>();
        controller.addListener(new RedoUndoController.IListener<AvatarTemplatePart>() {
            public void onDoChanged() {
            }

            public void onUndo(AvatarTemplatePart part) {
                reached.add(part);
            }

            public void onRedo(AvatarTemplatePart part) {
                reached.add(part);
            }
        });
        AvatarTemplatePart a = new AvatarTemplatePart(), b = new AvatarTemplatePart(), c = new AvatarTemplatePart();
        // The first step is the starting state, so nothing lies before it to undo.
        controller.addDo(a);
        assertFalse(controller.canUndo());
        controller.addDo(b);
        controller.undo();
        assertSame(a, reached.get(0));
        assertTrue(controller.canRedo());
        // Adding c after undoing b drops b, leaving the history a then c.
        controller.addDo(c);
        assertFalse(controller.canRedo());
        controller.undo();
        assertSame(a, reached.get(1));
        // At a, the oldest step, a further undo reaches no listener, so the list stays at two
        // entries.
        controller.undo();
        assertTrue(reached.size() == 2);
    }
}
