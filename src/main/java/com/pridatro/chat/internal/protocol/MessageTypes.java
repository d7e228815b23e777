/*
 * Holds one immutable set of message codes; callers test membership with contains, and any attempt
 * to add or remove throws UnsupportedOperationException.
 */
package com.pridatro.chat.internal.protocol;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Socket message codes of the chat protocol that are read by the chat's processes.
 */
public final class MessageTypes {

    public static final Set<Integer> SUPPORTED_TYPES = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList(1100, 1101, 1102, 1111, 1131, 1133, 1134, 1145, 1210)));

    private MessageTypes() {
    }
}
