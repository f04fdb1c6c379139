/*
 * Produces the text of a small C ring-buffer queue module for the generated RTE. generateHeader
 * returns rte_queue.h with the state and descriptor structs, function prototypes and definition
 * macros, and generate returns rte_queue.c with the function bodies. Both begin with the text
 * GenerationHeader returns for the file name. A queue is split into mutable state (head and size)
 * and a descriptor holding capacity, element size and pointers to that state and to a byte buffer;
 * every generated function reaches the queue only through the descriptor. The source includes the
 * header and uses its types, so the two outputs belong together.
 */
package org.melvevan.arunit.generator.rte.app;

import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.xtend2.lib.StringConcatenation;

public class RteQueueDefinition {
	public CharSequence generateHeader() {
		StringConcatenation _builder = new StringConcatenation();
		GenerationHeader _generationHeader = new GenerationHeader();
		CharSequence _header = _generationHeader.header("rte_queue.h");
		_builder.append(_header, "");
		_builder.newLineIfNotEmpty();
		_builder.append("#ifndef RTE_QUEUE_H");
		_builder.newLine();
		_builder.append("#define RTE_QUEUE_H");
		_builder.newLine();
		_builder.newLine();
		_builder.append("#include \"Rte.h\"");
		_builder.newLine();
		_builder.newLine();
		// head is the index of the most recently pushed slot and size is the number of stored
		// elements. Both are uint8, like maxElements, so they stay within 0 to 255.
		_builder.append("typedef struct {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("uint8 head;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("uint8 size;");
		_builder.newLine();
		_builder.append("} RTEQueueState;");
		_builder.newLine();
		_builder.newLine();
		_builder.append("typedef struct {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("uint8 maxElements;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("uint16 elementSize;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("RTEQueueState *state;");
		_builder.newLine();
		_builder.append("    ");
		// The buffer is a flat byte array of maxElements times elementSize bytes; element i starts
		// at offset elementSize * i.
		_builder.append("uint8 *buffer;");
		_builder.newLine();
		_builder.append("} RTEQueueDescriptor;");
		_builder.newLine();
		_builder.newLine();
		_builder
				.append("Std_ReturnType RTEQueuePushBack(const RTEQueueDescriptor *descriptor, const void *data);");
		_builder.newLine();
		_builder
				.append("Std_ReturnType RTEQueuePopFront(const RTEQueueDescriptor *descriptor, void *data);");
		_builder.newLine();
		_builder.append("boolean RTEQueueEmpty(const RTEQueueDescriptor *descriptor);");
		_builder.newLine();
		_builder.append("boolean RTEQueueFull(const RTEQueueDescriptor *descriptor);");
		_builder.newLine();
		_builder.newLine();
		// RTEDefineQueue expands to the RAM part first and the ROM part second. The descriptor
		// takes the address of name##State and uses name##Buffer, so both must already be defined
		// at that point.
		_builder
				.append("#define RTEDefineQueue(name, maxElements, elementSize) \\");
		_builder.newLine();
		_builder.append("    ");
		_builder
				.append("RTEDefineQueueRAM(name, (maxElements), (elementSize)) \\");
		_builder.newLine();
		_builder.append("    ");
		_builder
				.append("RTEDefineQueueROM(name, (maxElements), (elementSize))");
		_builder.newLine();
		_builder.newLine();
		_builder
				.append("#define RTEDefineQueueRAM(name, maxElements, elementSize) \\");
		_builder.newLine();
		_builder.append("    ");
		// Head and size both start at 0, so an empty queue's first push lands in slot 1 rather
		// than slot 0 whenever maxElements is above 1.
		_builder.append("RTEQueueState name##State = {0, 0}; \\");
		_builder.newLine();
		_builder.append("    ");
		_builder
				.append("uint8 name##Buffer[(maxElements)*(elementSize)];");
		_builder.newLine();
		_builder.newLine();
		_builder
				.append("#define RTEDefineQueueROM(name, maxElements, elementSize) \\");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("RTEQueueDescriptor name = { \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("(maxElements), \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("(elementSize),  \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("&(name##State), \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("name##Buffer \\");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("};");
		_builder.newLine();
		_builder.newLine();
		// The no-buffer variants define only the state, with no buffer array, and put 0 in the
		// descriptor's buffer field.
		_builder
				.append("#define RTEDefineNoBufferQueue(name, maxElements, elementSize) \\");
		_builder.newLine();
		_builder.append("    ");
		_builder
				.append("RTEDefineNoBufferQueueRAM(name, (maxElements), (elementSize)) \\");
		_builder.newLine();
		_builder.append("    ");
		_builder
				.append("RTEDefineNoBufferQueueROM(name, (maxElements), (elementSize))");
		_builder.newLine();
		_builder.append("    ");
		_builder.newLine();
		_builder
				.append("#define RTEDefineNoBufferQueueRAM(name, maxElements, elementSize) \\");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("RTEQueueState name##State = {0, 0}; \\");
		_builder.newLine();
		_builder.newLine();
		_builder
				.append("#define RTEDefineNoBufferQueueROM(name, maxElements, elementSize) \\");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("RTEQueueDescriptor name = { \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("(maxElements), \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("(elementSize),  \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("&(name##State), \\");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("0 \\");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("};");
		_builder.newLine();
		_builder.newLine();
		_builder.newLine();
		_builder.append("#endif /* RTE_QUEUE_H */");
		_builder.newLine();
		return _builder;
	}

	public CharSequence generate() {
		StringConcatenation _builder = new StringConcatenation();
		GenerationHeader _generationHeader = new GenerationHeader();
		CharSequence _header = _generationHeader.header("rte_queue.c");
		_builder.append(_header, "");
		_builder.newLineIfNotEmpty();
		_builder.append("#include \"rte_queue.h\"");
		_builder.newLine();
		// string.h supplies memcpy, which copies each element into and out of the byte buffer.
		_builder.append("#include \"string.h\"");
		_builder.newLine();
		_builder.newLine();
		_builder.newLine();
		// PushBack first advances head, wrapping from maxElements-1 back to 0, then copies the
		// element into that slot. With maxElements 4 and an empty queue, the pushes A, B, C land
		// in slots 1, 2, 3, and a fourth push D wraps head to 0. A full queue is left unchanged
		// and returns RTE_E_LIMIT.
		_builder
				.append("Std_ReturnType RTEQueuePushBack(const RTEQueueDescriptor *descriptor, const void *data) {");
		_builder.newLine();
		_builder.append("    ");
		_builder
				.append("if (!RTEQueueFull(descriptor)) {");
		_builder.newLine();
		_builder.append("        ");
		// With elementSize 0, neither head nor buffer is touched and only size changes, which is
		// how a no-buffer queue counts entries.
		_builder
				.append("if (descriptor->elementSize != 0) {");
		_builder.newLine();
		_builder.append("            ");
		_builder
				.append("if (descriptor->state->head < descriptor->maxElements-1) {");
		_builder.newLine();
		_builder.append("                ");
		_builder
				.append("descriptor->state->head = descriptor->state->head + 1;");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("else {");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("descriptor->state->head = 0;");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("            ");
		_builder
				.append("memcpy((void *)(descriptor->buffer + (descriptor->elementSize * descriptor->state->head)), data, descriptor->elementSize);");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("        ");
		_builder
				.append("descriptor->state->size++;");
		_builder.newLine();
		_builder.append("        ");
		_builder
				.append("return RTE_E_OK;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("else {");
		_builder.newLine();
		_builder.append("        ");
		_builder
				.append("return RTE_E_LIMIT;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		// PopFront finds the oldest element by stepping size-1 slots back from head, adding
		// maxElements when that would go below 0. In the example, after A, B, C head is 3 and size
		// is 3, so tail is 3 - 2 = 1 and A comes out. After pushing D, head is 0 and size is 3, so
		// tail is 0 + 4 - 2 = 2 and B comes out. An empty queue returns RTE_E_NO_DATA and data is
		// left untouched.
		_builder
				.append("Std_ReturnType RTEQueuePopFront(const RTEQueueDescriptor *descriptor, void *data) {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("uint8 tail;");
		_builder.newLine();
		_builder.append("    ");
		_builder
				.append("if (!RTEQueueEmpty(descriptor)) {");
		_builder.newLine();
		_builder.append("        ");
		_builder
				.append("if (descriptor->elementSize != 0) {");
		_builder.newLine();
		_builder.append("            ");
		// In C the uint8 fields are promoted to int before size - 1 is computed, so this
		// comparison does not wrap. size is at least 1 here because the queue is not empty.
		_builder
				.append("if (descriptor->state->head >= (descriptor->state->size - 1)) {");
		_builder.newLine();
		_builder.append("                ");
		_builder
				.append("tail = descriptor->state->head - (descriptor->state->size - 1);");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("else {");
		_builder.newLine();
		_builder.append("                ");
		_builder
				.append("tail = descriptor->state->head + descriptor->maxElements - (descriptor->state->size - 1);");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("            ");
		_builder
				.append("memcpy((void*)data, descriptor->buffer + (descriptor->elementSize * tail), descriptor->elementSize);");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("        ");
		// Only size shrinks on pop. head keeps pointing at the newest element, and the next tail
		// is recomputed from head and the smaller size.
		_builder
				.append("descriptor->state->size--;");
		_builder.newLine();
		_builder.append("        ");
		_builder
				.append("return RTE_E_OK;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("else {");
		_builder.newLine();
		_builder.append("        ");
		_builder
				.append("return RTE_E_NO_DATA;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder
				.append("boolean RTEQueueEmpty(const RTEQueueDescriptor *descriptor) {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("return (descriptor->state->size == 0);");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder
				.append("boolean RTEQueueFull(const RTEQueueDescriptor *descriptor) {");
		_builder.newLine();
		_builder.append("    ");
		// Full means size has reached maxElements. PushBack checks this before advancing head, so
		// head never laps the oldest element.
		_builder
				.append("return (descriptor->state->size == descriptor->maxElements);");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}
}
