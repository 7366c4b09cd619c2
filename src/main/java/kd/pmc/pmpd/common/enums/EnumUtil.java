package kd.pmc.pmpd.common.enums;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * 枚举工具类
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    /**
     * The first constant, in declaration order, that matches the predicate.
     */
    public static <E extends Enum<E>> Optional<E> getEnumObject(Class<E> enumClass, Predicate<E> predicate) {
        return Arrays.stream(enumClass.getEnumConstants()).filter(predicate).findFirst();
    }
}
