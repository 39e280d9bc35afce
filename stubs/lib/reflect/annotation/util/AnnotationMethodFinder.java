/*
 * Replacement for the reflection helper lib.reflect.annotation, which no registry serves: only the
 * member the app calls.
 */
package lib.reflect.annotation.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationMethodFinder {
    private AnnotationMethodFinder() {
    }

    /**
     * The public methods of the object's class (inherited ones included) that carry an annotation
     * whose simple name is annotationName; null for a null object.
     */
    public static List<Method> getAnnotatedMethods(Object object, String annotationName) {
        if (object == null) {
            return null;
        }
        List<Method> methods = new ArrayList<>();
        for (Method method : object.getClass().getMethods()) {
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation.annotationType().getSimpleName().equals(annotationName)) {
                    methods.add(method);
                    break;
                }
            }
        }
        return methods;
    }
}
