/*
 * Checks the transformer against this test class's own bytecode, with only mod a loaded.
 */
package net.melmetia.conditionalmixin.mixin;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.melmetia.conditionalmixin.conditional.IfModLoaded;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public final class ConditionalMixinTransformerTest {

	@IfModLoaded("a")
	int kept;

	@IfModLoaded("b")
	void removed() {}

	@Test
	public void transform() throws Exception {
		ClassNode node = new ClassNode();
		new ClassReader(getClass().getName()).accept(node, 0);
		// Mod b is not loaded, so removed() should go.
		new ConditionalMixinTransformer("a"::equals).transform(node);
		// The kept field is expected to lose its annotation.
		assertEquals(List.of(), node.fields.get(0).visibleAnnotations);
		// The constructor and transform() remain.
		assertEquals(2, node.methods.size());
	}
}
