/*
 * Gathers static helpers for several unrelated jobs: an emulator launch, reflection over
 * java.lang.reflect types, a pass over constraint widgets, JPEG and EXIF byte reading, and a
 * Toolbar child search. The reflection group works as a chain. resolve climbs from a context type
 * to a supertype with getSupertype, then replaces type variables through resolveTypeVariable,
 * which rebuilds changed types as a_2, b_2 and c_2 instances. canonicalize, equalTypes,
 * getRawType2 and typeName inspect or convert such types. readExifOrientation reads every
 * multi-byte field through readIntBytes.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import bitmap.BitmapTransformer;
import com.google.gson.internal.a_2;
import com.google.gson.internal.b_2;
import com.google.gson.internal.c_2;
import logging.ErrorLog;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class AppUtils2 {
    /**
     * Shared zero-length array that resolveTypeVariable uses as the lower bounds when it rebuilds
     * an upper-bounded wildcard.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];
    public static final androidx.core.util.Pools.SimplePool POOL = new androidx.core.util.Pools.SimplePool(4);
    public static final boolean[] FLAGS = new boolean[3];
    /**
     * isJpeg compares the first three bytes of its input against these values.
     */
    public static final byte[] JPEG_HEADER = {-1, -40, -1}; // JPEG start-of-image marker


    /**
     * Opens the n64 emulator app named by packageName with the ROM path as "GAMEPATH", as the nds
     * games open theirs (GameLauncher.startN64Game calls it by the emulator type). A missing app
     * throws, and the caller logs it.
     */
    public static void n64(Context context, String romPath, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        intent.setFlags(268435456);
        intent.putExtra("GAMEPATH", romPath);
        context.startActivity(intent);
    }

    /**
     * Rebuilds array classes, parameterized, generic-array and wildcard types as a_2, b_2 or c_2
     * instances. Plain classes and any other Type, such as a TypeVariable, come back as they are.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            // Recursion covers nested arrays: int[][].class yields an a_2 whose component is an
            // a_2 around int.class.
            return cls.isArray() ? new a_2(canonicalize(cls.getComponentType())) : cls;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return new b_2(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            return new a_2(((GenericArrayType) type).getGenericComponentType());
        } else {
            if (type instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) type;
                return new c_2(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
            }
            return type;
        }
    }

    /**
     * Sets o_3 and p to -1 first, so an axis that the checks below skip reads -1 afterwards and a
     * handled axis reads 2. Each axis is handled only when the container's p0 entry for it is not
     * 2 and the widget's own entry is 4. Index 0 drives the first pass (I, K, Y, U, b0) and index
     * 1 the second (J, L, Z, V, c0).
     */
    public static void resolveMatchParentDimension(q.f_2 constraintWidgetContainer, o.d_2 linearSystem, q.e_2 currentWidget) {
        currentWidget.o_3 = -1;
        currentWidget.p = -1;
        int[] parentBehaviours = constraintWidgetContainer.p0;
        int parentHorizontal = parentBehaviours[0];
        int[] behaviours = currentWidget.p0;
        if (parentHorizontal != 2 && behaviours[0] == 4) {
            q.d_2 start = currentWidget.I;
            int left = start.g;
            q.d_2 end = currentWidget.K;
            // Example: start.g 10, end.g 20 and container.q() 300 give left 10 and right 280. Both
            // values go to linearSystem.d, together with the variables that linearSystem.l returns
            // for the two anchors.
            int right = constraintWidgetContainer.q() - end.g;
            start.i = linearSystem.l(start);
            end.i = linearSystem.l(end);
            linearSystem.d(start.i, left);
            linearSystem.d(end.i, right);
            currentWidget.o_3 = 2;
            currentWidget.Y = left;
            // Width is right minus left, 270 in the example, and is raised to b0 when smaller, so
            // U never ends below b0.
            int width = right - left;
            currentWidget.U = width;
            int minWidth = currentWidget.b0;
            if (width < minWidth) {
                currentWidget.U = minWidth;
            }
        }
        if (constraintWidgetContainer.p0[1] != 2 && behaviours[1] == 4) {
            q.d_2 top = currentWidget.J;
            int top2 = top.g;
            q.d_2 bottom = currentWidget.L;
            // Same steps as the first pass, using l() instead of q() for the far edge.
            int bottom2 = constraintWidgetContainer.l() - bottom.g;
            top.i = linearSystem.l(top);
            bottom.i = linearSystem.l(bottom);
            linearSystem.d(top.i, top2);
            linearSystem.d(bottom.i, bottom2);
            // The M anchor is also fixed, at a0 past the top value, when a0 is positive or g0
            // equals 8. For example, top 40 with a0 12 fixes it at 52.
            if (currentWidget.a0 > 0 || currentWidget.g0 == 8) {
                q.d_2 baseline = currentWidget.M;
                baseline.i = linearSystem.l(baseline);
                linearSystem.d(baseline.i, currentWidget.a0 + top2);
            }
            currentWidget.p = 2;
            currentWidget.Z = top2;
            int height = bottom2 - top2;
            currentWidget.V = height;
            int minHeight = currentWidget.c0;
            if (height < minHeight) {
                currentWidget.V = minHeight;
            }
        }
    }

    /**
     * Passes false to BitmapTransformer.checkArgument only for a primitive Class such as
     * int.class. Boxed classes and every other Type kind pass true.
     */
    public static void checkNotPrimitive(Type type) {
        BitmapTransformer.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    /**
     * True when every bit of i2 is set in i. hasFlag(6, 2) is true, while hasFlag(6, 3) is false
     * because 6 & 3 is 2. An i2 of 0 always yields true.
     */
    public static boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }

    /**
     * Compares by structure, not by implementation class. Two ParameterizedType objects from
     * different sources match when owner (null-safe), raw type and argument arrays are equal.
     */
    public static boolean equalTypes(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            // A Class matches only an equal Class, so List.class against List<String> is false.
            return a.equals(b);
        } else {
            if (a instanceof ParameterizedType) {
                if (!(b instanceof ParameterizedType)) {
                    return false;
                }
                ParameterizedType aParameterizedType = (ParameterizedType) a;
                ParameterizedType bParameterizedType = (ParameterizedType) b;
                return Objects.equals(aParameterizedType.getOwnerType(), bParameterizedType.getOwnerType()) && aParameterizedType.getRawType().equals(bParameterizedType.getRawType()) && Arrays.equals(aParameterizedType.getActualTypeArguments(), bParameterizedType.getActualTypeArguments());
            } else if (a instanceof GenericArrayType) {
                if (!(b instanceof GenericArrayType)) {
                    return false;
                }
                return equalTypes(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
            } else if (a instanceof WildcardType) {
                if (!(b instanceof WildcardType)) {
                    return false;
                }
                WildcardType aWildcardType = (WildcardType) a;
                WildcardType bWildcardType = (WildcardType) b;
                // Bound arrays are compared element by element with equals, so their order
                // matters.
                return Arrays.equals(aWildcardType.getUpperBounds(), bWildcardType.getUpperBounds()) && Arrays.equals(aWildcardType.getLowerBounds(), bWildcardType.getLowerBounds());
            } else if (a instanceof TypeVariable) {
                if (!(b instanceof TypeVariable)) {
                    return false;
                }
                TypeVariable aTypeVariable = (TypeVariable) a;
                TypeVariable bTypeVariable = (TypeVariable) b;
                // Type variables match when they share a name and come from the very same generic
                // declaration, compared by reference.
                return aTypeVariable.getGenericDeclaration() == bTypeVariable.getGenericDeclaration() && aTypeVariable.getName().equals(bTypeVariable.getName());
            } else {
                // Any other Type implementation equals only itself, a case already caught by the
                // reference check at the top.
                return false;
            }
        }
    }

    /**
     * Returns the generic form of desiredSuper as seen from trueContext, whose own generic form is
     * type; for ArrayList to List this is ArrayList's generic interface List<E>. Interfaces are
     * searched first, in declaration order, recursing into one that extends desiredSuper. For a
     * class context the superclass chain is then climbed to Object. When neither search finds it,
     * the raw desiredSuper class is returned.
     */
    public static Type getSupertype(Type type, Class<?> trueContext, Class<?> desiredSuper) {
        if (desiredSuper == trueContext) {
            // When the classes are the same, the caller's type is already the answer, and
            // recursion ends here.
            return type;
        }
        if (desiredSuper.isInterface()) {
            Class<?>[] interfaces = trueContext.getInterfaces();
            int i = interfaces.length;
            for (int j = 0; j < i; ++j) {
                Class<?> nextInterface = interfaces[j];
                if (nextInterface == desiredSuper) {
                    // getInterfaces and getGenericInterfaces list the same interfaces in the same
                    // order, so index j picks the generic form of interfaces[j].
                    return trueContext.getGenericInterfaces()[j];
                }
                if (desiredSuper.isAssignableFrom(nextInterface)) {
                    return getSupertype(trueContext.getGenericInterfaces()[j], interfaces[j], desiredSuper);
                }
            }
        }

        // An interface context has no superclass chain to climb, so only the interface search
        // above applies to it.
        if (!trueContext.isInterface()) {
            while (trueContext != Object.class) {
                Class<?> nextClass = trueContext.getSuperclass();
                if (nextClass == desiredSuper) {
                    return trueContext.getGenericSuperclass();
                }

                // isAssignableFrom(nextClass) means desiredSuper lies somewhere above nextClass,
                // so recursion continues from that class's generic superclass.
                if (desiredSuper.isAssignableFrom(nextClass)) {
                    return getSupertype(trueContext.getGenericSuperclass(), nextClass, desiredSuper);
                }

                trueContext = nextClass;
            }
        }

        return desiredSuper;
    }

    /**
     * Scans JPEG segments for an APP1 Exif block, then walks its first TIFF directory for the
     * orientation tag. The tag's value maps to degrees: 1 gives 0, 3 gives 180, 6 gives 90 and 8
     * gives 270. Any other value, a bad length, byte order or offset, or a missing tag logs a
     * reason through ErrorLog and yields 0. Null input yields 0 with no log.
     */
    public static int readExifOrientation(byte[] data) {
        if (data == null) {
            return 0;
        }
        int offset = 0;
        String reason;
        while (true) {
            int length;
            // At least four bytes must lie ahead of offset, enough for a marker pair and a
            // two-byte length. A shorter remainder leaves length 0, which ends in "Orientation not
            // found".
            if (offset + 3 < data.length) {
                int position = offset + 1;
                if ((data[offset] & 255) == 255) {
                    int marker = data[position] & 255;
                    // Repeated 255 bytes are stepped over one at a time until a real marker byte
                    // appears.
                    if (marker == 255) {
                        offset = position;
                        continue;
                    }
                    position++;
                    // Markers 216 and 1 are passed over without reading a length, moving just past
                    // the two marker bytes.
                    if (marker == 216 || marker == 1) {
                        offset = position;
                        continue;
                    }
                    // Markers 217 and 218 stop the walk. Like a non-255 byte at a marker position,
                    // they leave length 0 and so lead to "Orientation not found".
                    if (marker != 217 && marker != 218) {
                        // The big-endian length counts its own two bytes but not the marker, so
                        // position + length lands on the next marker. For example, a marker at
                        // offset 2 with length 16 moves offset to 20.
                        length = readIntBytes(data, position, 2, false);
                        // The assignment to offset inside the condition runs only when length is
                        // at least 2, because || stops at a true first test. A segment running
                        // past data.length ends the scan with "Invalid length".
                        if (length < 2 || (offset = position + length) > data.length) {
                            reason = "Invalid length";
                            break;
                        }
                        // Only an APP1 segment that starts with "Exif\0\0" is read further
                        if (marker != 225 || length < 8 || readIntBytes(data, position + 2, 4, false) != 1165519206 || readIntBytes(data, position + 6, 2, false) != 0) {
                            continue;
                        }
                        // Skipping the two length bytes and the six identifier bytes puts offset
                        // on the TIFF header. length shrinks by the same 8, to the bytes left in
                        // the segment.
                        offset = position + 8;
                        length -= 8;
                    } else {
                        offset = position;
                        length = 0;
                    }
                } else {
                    offset = position;
                    length = 0;
                }
            } else {
                length = 0;
            }

            exif:
            {
                // More than 8 bytes are needed to hold the 4-byte byte-order mark and the 4-byte
                // directory offset.
                if (length > 8) {
                    int byteOrder = readIntBytes(data, offset, 4, false);
                    // "II*\0" (little endian) or "MM\0*" (big endian)
                    if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                        reason = "Invalid byte order";
                        break;
                    }
                    boolean isLittleEndian = byteOrder == 1229531648;
                    // Adding 2 points past the directory's two-byte entry count. A raw offset
                    // below 8 (a sum below 10) would fall inside the 8-byte header and is
                    // rejected, as is one beyond the segment. Raw offset 8 gives 10, so tagOffset
                    // is offset + 10 and the count is read at offset + 8.
                    int firstDirectoryOffset = readIntBytes(data, offset + 4, 4, isLittleEndian) + 2;
                    if (firstDirectoryOffset >= 10 && firstDirectoryOffset <= length) {
                        int tagOffset = offset + firstDirectoryOffset;
                        int remaining = length - firstDirectoryOffset;
                        int tagCount = readIntBytes(data, tagOffset - 2, 2, isLittleEndian);

                        while (true) {
                            int nextCount = tagCount - 1;
                            // Each directory entry is 12 bytes wide. The walk stops, reporting
                            // "Orientation not found", when the count runs out or fewer than 12
                            // segment bytes remain.
                            if (tagCount <= 0 || remaining < 12) {
                                break exif;
                            }

                            // 274 is the orientation tag
                            if (readIntBytes(data, tagOffset, 2, isLittleEndian) == 274) {
                                // The value is read as two bytes at entry offset 8, past the
                                // two-byte tag and six more bytes of entry fields.
                                int type = readIntBytes(data, tagOffset + 8, 2, isLittleEndian);
                                if (type == 1) {
                                    return 0;
                                }

                                if (type != 3) {
                                    if (type != 6) {
                                        if (type != 8) {
                                            reason = "Unsupported orientation";
                                            ErrorLog.log(reason);
                                            return 0;
                                        }

                                        return 270;
                                    }

                                    return 90;
                                }

                                return 180;
                            }

                            tagOffset += 12;
                            remaining -= 12;
                            tagCount = nextCount;
                        }
                    }
                    // Reached only when the directory offset fails its range test.
                    reason = "Invalid offset";
                    break;
                }
            }
            reason = "Orientation not found";
            break;
        }
        // Every break from the outer loop lands here, so each failure reason is logged once before
        // returning 0.
        ErrorLog.log(reason);
        return 0;
    }

    /**
     * Reduces a Type to a Class. List<String> gives List.class, and List<String>[] gives
     * List[].class by way of a zero-length array. A type variable gives Object.class, and a
     * wildcard gives the raw type of its first upper bound (Object.class for ? super Integer).
     * Other Type kinds, and null, throw IllegalArgumentException naming the type's class or
     * "null".
     */
    public static Class getRawType2(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            BitmapTransformer.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawType2(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            if (type instanceof TypeVariable) {
                return Object.class;
            }
            if (type instanceof WildcardType) {
                return getRawType2(((WildcardType) type).getUpperBounds()[0]);
            }
            String className = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
        }
    }

    /**
     * Resolves the generic form of supertype as seen from context. For example, ArrayList<String>
     * with raw type ArrayList and supertype List gives a b_2 for List whose argument is String. A
     * wildcard context is first replaced by its first upper bound, and each call starts a fresh
     * visited map.
     */
    public static Type resolve(Type context, Class contextRawType, Class supertype) {
        if (context instanceof WildcardType) {
            context = ((WildcardType) context).getUpperBounds()[0];
        }
        // contextRawType must be supertype or a subtype of it; otherwise checkArgument receives
        // false.
        BitmapTransformer.checkArgument(supertype.isAssignableFrom(contextRawType));
        return resolveTypeVariable(context, contextRawType, getSupertype(context, contextRawType, supertype), new HashMap());
    }

    /**
     * Checks only the Toolbar's direct children, not nested views. It collects each TextView whose
     * text matches by TextUtils.equals, which also matches two nulls, and returns an empty list
     * when none match.
     */
    public static ArrayList findTextViewsByText(Toolbar parent, CharSequence text) {
        ArrayList matchedTextViews = new ArrayList();
        int i = 0;
        for (int childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), text)) {
                    matchedTextViews.add(textView);
                }
            }
        }
        return matchedTextViews;
    }

    public static boolean isJpeg(byte[] data) {
        if (data == null || data.length < 3) {
            return false;
        }
        byte[] head = new byte[]{data[0], data[1], data[2]};
        return Arrays.equals(JPEG_HEADER, head);
    }

    /**
     * Assembles size bytes starting at offset into an int. Big-endian reads them in order, while
     * little-endian starts from the last byte and walks back. Bytes 0x12, 0x34 read as 4660
     * big-endian and 13330 little-endian. Each byte is masked with 255 so a negative Java byte
     * adds no sign bits, and sizes above 4 shift the first bytes out.
     */
    public static int readIntBytes(byte[] data, int offset, int size, boolean isLittleEndian) {
        int value = 0;
        int step = 1;
        if (isLittleEndian) {
            // Little-endian begins at the highest address, offset + size - 1, so the most
            // significant byte is still shifted in first.
            offset += size - 1;
            step = -1;
        }

        int remaining = size;

        for (int i = offset; remaining > 0; i += step) {
            value = (value << 8) | (data[i] & 255);
            --remaining;
        }

        return value;
    }

    /**
     * Replaces type variables inside toResolve with the arguments that context supplies. It
     * recurses into array components, parameterized owners and arguments, and wildcard bounds. A
     * new a_2, b_2 or c_2 is built only when something changed; otherwise the input object comes
     * back. visitedTypeVariables carries results and in-progress marks across the whole recursion.
     */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve, HashMap visitedTypeVariables) {
        TypeVariable resolving = null;

        while (true) {
            if (toResolve instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) toResolve;
                Type previouslyResolved = (Type) visitedTypeVariables.get(typeVariable);
                if (previouslyResolved != null) {
                    // void.class marks a variable whose resolution is still in progress
                    return previouslyResolved != void.class ? previouslyResolved : toResolve;
                }

                visitedTypeVariables.put(typeVariable, void.class);
                // Only the first variable met in this call is remembered. After a chain such as
                // List's E to ArrayList's E to String, the final result is stored under that first
                // variable.
                if (resolving == null) {
                    resolving = typeVariable;
                }

                GenericDeclaration declaration = typeVariable.getGenericDeclaration();
                Class declaringClass;
                if (declaration instanceof Class) {
                    declaringClass = (Class) declaration;
                } else {
                    declaringClass = null;
                }

                resolved:
                {
                    if (declaringClass != null) {
                        Type supertype = getSupertype(context, contextRawType, declaringClass);
                        // Only a parameterized supertype supplies arguments. A raw supertype, or a
                        // variable declared by a method or constructor, leaves the variable as it
                        // is.
                        if (supertype instanceof ParameterizedType) {
                            TypeVariable[] typeParameters = declaringClass.getTypeParameters();
                            for (int i = 0, length = typeParameters.length; i < length; i++) {
                                if (typeVariable.equals(typeParameters[i])) {
                                    // The variable's position among its class's type parameters
                                    // picks the matching actual argument; E is index 0 of List, so
                                    // List<X> yields X.
                                    toResolve = ((ParameterizedType) supertype).getActualTypeArguments()[i];
                                    break resolved;
                                }
                            }
                            throw new NoSuchElementException();
                        }
                    }
                    toResolve = typeVariable;
                }

                // A changed result may itself be, or contain, a type variable, so the loop runs
                // again on it. An unchanged variable falls through and is cached as itself.
                if (toResolve != typeVariable) {
                    continue;
                }
            } else if (toResolve instanceof Class && ((Class) toResolve).isArray()) {
                Class original = (Class) toResolve;
                Class componentType = original.getComponentType();
                Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, visitedTypeVariables);
                // A Class array is rebuilt as an a_2 only when its component changed, so
                // String[].class comes back as the same object.
                if (Objects.equals(componentType, newComponentType)) {
                    toResolve = original;
                } else {
                    toResolve = new a_2(newComponentType);
                }
            } else if (toResolve instanceof GenericArrayType) {
                GenericArrayType original = (GenericArrayType) toResolve;
                Type componentType = original.getGenericComponentType();
                Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, visitedTypeVariables);
                if (!Objects.equals(componentType, newComponentType)) {
                    toResolve = new a_2(newComponentType);
                }
            } else if (toResolve instanceof ParameterizedType) {
                ParameterizedType original = (ParameterizedType) toResolve;
                Type ownerType = original.getOwnerType();
                // A null owner comes back as null, because null matches no branch, and it counts
                // as unchanged.
                Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType, visitedTypeVariables);
                boolean changed = !Objects.equals(newOwnerType, ownerType);
                Type[] typeArguments = original.getActualTypeArguments();
                for (int i = 0, length = typeArguments.length; i < length; i++) {
                    Type resolvedTypeArgument = resolveTypeVariable(context, contextRawType, typeArguments[i], visitedTypeVariables);
                    if (!Objects.equals(resolvedTypeArgument, typeArguments[i])) {
                        if (!changed) {
                            // The argument array is cloned before the first write, so the array
                            // read from original is never written; later changes reuse the clone.
                            typeArguments = (Type[]) typeArguments.clone();
                            changed = true;
                        }
                        typeArguments[i] = resolvedTypeArgument;
                    }
                }

                if (changed) {
                    Type rawType = original.getRawType();
                    toResolve = new b_2(newOwnerType, rawType, typeArguments);
                }
            } else if (toResolve instanceof WildcardType) {
                WildcardType original = (WildcardType) toResolve;
                Type[] originalLowerBounds = original.getLowerBounds();
                Type[] originalUpperBounds = original.getUpperBounds();
                // A lower bound takes precedence over the upper one. A changed lower bound yields
                // a wildcard with Object as its upper bound, reusing the lower bounds of the
                // result when that result is itself a wildcard.
                if (originalLowerBounds.length == 1) {
                    Type lowerBound = resolveTypeVariable(context, contextRawType, originalLowerBounds[0], visitedTypeVariables);
                    if (lowerBound != originalLowerBounds[0]) {
                        Type[] lowerBounds = lowerBound instanceof WildcardType
                                ? ((WildcardType) lowerBound).getLowerBounds()
                                : new Type[]{lowerBound};
                        toResolve = new c_2(new Type[]{Object.class}, lowerBounds);
                    }
                } else if (originalUpperBounds.length == 1) {
                    // An upper bound that resolved to a wildcard contributes that wildcard's upper
                    // bounds. The new c_2 has no lower bounds.
                    Type upperBound = resolveTypeVariable(context, contextRawType, originalUpperBounds[0], visitedTypeVariables);
                    if (upperBound != originalUpperBounds[0]) {
                        Type[] upperBounds = upperBound instanceof WildcardType
                                ? ((WildcardType) upperBound).getUpperBounds()
                                : new Type[]{upperBound};
                        toResolve = new c_2(upperBounds, EMPTY_TYPES);
                    }
                }
            }

            // Storing the final type under the first variable replaces its void.class mark, so
            // later lookups in the same map return the answer directly.
            if (resolving != null) {
                visitedTypeVariables.put(resolving, toResolve);
            }

            return toResolve;
        }
    }

    /**
     * Class.getName gives the binary name, such as java.lang.String, or [Ljava.lang.String; for
     * String[]. Every other Type uses its own toString.
     */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
