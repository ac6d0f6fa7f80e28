/*
 * Decides whether an ASM field or method node should be stripped: it returns true when any
 * IfModLoaded annotation on the node names a mod the implementer reports as not loaded.
 */
package net.melmetia.conditionalmixin.conditional;

import java.util.List;

import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

public interface AnnotationProcessor {

	boolean isModLoaded(String modId);

	default boolean shouldRemove(ClassNode classNode, FieldNode field) {
		return shouldRemove(field.visibleAnnotations);
	}

	default boolean shouldRemove(ClassNode classNode, MethodNode method) {
		return shouldRemove(method.visibleAnnotations);
	}

	private boolean shouldRemove(List<AnnotationNode> annotations) {
		return annotations != null && annotations.stream().anyMatch(annotation -> {
			// ASM keeps annotation values as alternating name/value pairs, so index 1 is the first
			// element's value, the mod id.
			return isCondition(annotation) && !isModLoaded((String) annotation.values.get(1));
		});
	}

	static boolean isCondition(AnnotationNode annotation) {
		return annotation.desc.equals("Lnet/melmetia/conditionalmixin/conditional/IfModLoaded;");
	}
}
