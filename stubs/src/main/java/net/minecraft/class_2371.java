// Stand-in for Minecraft's DefaultedList (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Minecraft's sized list throws on add and rejects null elements, but here add works and set or
 * add accept null.
 */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private final E initial;

    private class_2371(List<E> list, E initial) {
        this.list = list;
        this.initial = initial;
    }

    public static <E> class_2371<E> method_10211() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    public static <E> class_2371<E> method_10213(int size, E initial) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, initial)), initial);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        list.add(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        if (initial == null) {
            list.clear();
        } else {
            Collections.fill(list, initial);
        }
    }
}
