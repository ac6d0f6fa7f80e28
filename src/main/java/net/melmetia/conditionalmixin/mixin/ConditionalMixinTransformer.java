/*
 * Removes fields and methods of an ASM class tree that the annotation processor marks for removal,
 * then deletes condition annotations from the class and from every remaining field and method.
 */
package net.melmetia.conditionalmixin.mixin;

import java.util.List;

import net.melmetia.conditionalmixin.ConditionalMixin;
import net.melmetia.conditionalmixin.conditional.AnnotationProcessor;

import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

public final class ConditionalMixinTransformer {

	private final AnnotationProcessor annotationProcessor;

	public ConditionalMixinTransformer(AnnotationProcessor annotationProcessor) {
		this.annotationProcessor = annotationProcessor;
	}

	public void transform(ClassNode classNode) {
		ConditionalMixin.LOGGER.debug("Transforming mixin {}", classNode.name);

		removeConditionAnnotations(classNode.visibleAnnotations);

		// Members are filtered before their own condition annotations are stripped, so
		// shouldRemove still sees those annotations on each field and method.
		classNode.fields.removeIf(field -> {
			return annotationProcessor.shouldRemove(classNode, field);
		});
		classNode.methods.removeIf(method -> {
			return annotationProcessor.shouldRemove(classNode, method);
		});

		classNode.fields.forEach(this::transform);
		classNode.methods.forEach(this::transform);
	}

	public void transform(FieldNode fieldNode) {
		removeConditionAnnotations(fieldNode.visibleAnnotations);
	}

	public void transform(MethodNode methodNode) {
		removeConditionAnnotations(methodNode.visibleAnnotations);
	}

	private static void removeConditionAnnotations(List<AnnotationNode> annotations) {
		// ASM leaves the list null when a node has no visible annotations.
		if (annotations != null) {
			annotations.removeIf(AnnotationProcessor::isCondition);
		}
	}
}
