/*
 * Holds the app's custom push permission name as a constant and hooks both the outer class and its
 * nested permission class into the Instant Run runtime. Each class keeps its own static $change
 * slot. When that slot is set, construction is routed through two _access$dispatch calls, and
 * access$super lets replacement code reach Object's own methods through private super$ helpers.
 * When $change is null, the public constructors do nothing beyond Object's construction.
 */
package com.pelvavia.engine.demo;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class Manifest {
    /**
     * Volatile, so a replacement stored by another thread is seen by the next construction; null
     * means the code runs as written.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public Manifest() {
        initialize();
    }

    /**
     * Entry point for the runtime's argument array. It skips initialize and goes straight to
     * dispatchConstructor, so os[1] must hold a constructor signature String.
     */
    Manifest(Object[] os, InstantReloadException e) {
        dispatchConstructor(os, e);
    }

    // Routes Instant Run calls to the superclass methods, keyed by the hash of the method signature.
    public static Object access$super(Manifest manifest, String s, Object... os) {
        try {
            Object o;
            // Cases are matched on the hash alone, and any signature without a case reaches
            // default, which reports the string, its hash and this class's path.
            switch (s.hashCode()) {
                case -2128160755:
                    o = manifest.super$toString();
                    break;
                case -1554832987:
                    manifest.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed in os[0] and is read through Number, so any
                    // numeric wrapper works; a missing element throws and is passed on by the
                    // catch below.
                    manifest.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 201261558:
                    o = manifest.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = manifest.super$hashCode();
                        // The method returns Object, so primitive results from hashCode and equals
                        // are boxed before returning.
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = manifest.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = manifest.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/Manifest"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initialize() {
        // Reads the field once so both dispatches below use the same object even if $change is
        // replaced meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            // init$args gets a null receiver and an empty argument list. In the returned array,
            // element 0 is the argument array later passed to init$body, and element 1 is the
            // signature read by dispatchConstructor.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/Manifest;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            dispatchConstructor(os, null);
            // this is stored only after dispatchConstructor has run, so init$body receives the
            // constructed instance as its first argument.
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/Manifest;[Ljava/lang/Object;)V", os1);
        } else {}
    }

    // Selects the constructor to run from the signature string passed in os[1].
    private void dispatchConstructor(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        // One known hash does nothing, the other runs initialize, and every other signature
        // throws.
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case 1422508707:
                initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/Manifest"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so no ClassCastException occurs and the
        // original throwable propagates as-is; the RuntimeException return type lets callers write
        // throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Same hook pattern as the outer class, with its own $change and its own class path in error
     * messages.
     */
    public static final class permission {
        public static transient volatile IncrementalChange $change;
        /**
         * Compile-time constant, so code that reads it gets the value inlined and never touches
         * this class's hooks.
         */
        public static final String PUSH = "com.pelvavia.engine.demo.permission.PUSH";
        public static final long serialVersionUID = 0L;

        public permission() {
            initialize();
        }

        permission(Object[] os, InstantReloadException e) {
            dispatchConstructor(os, e);
        }

        // Routes Instant Run calls to the superclass methods, keyed by the hash of the method signature.
        public static Object access$super(permission permission1, String s, Object... os) {
            try {
                Object o;
                switch (s.hashCode()) {
                    case -2128160755:
                        o = permission1.super$toString();
                        break;
                    case -1554832987:
                        permission1.super$finalize();
                        o = null;
                        break;
                    case -1021472056:
                        permission1.super$wait(((Number) os[0]).longValue());
                        o = null;
                        break;
                    case 201261558:
                        o = permission1.super$getClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = permission1.super$hashCode();
                            o = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = permission1.super$equals(os[0]);
                            o = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        o = permission1.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/Manifest$permission"));
                }
                return o;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private void initialize() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/Manifest$permission;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] os1 = (Object[]) os[0];
                dispatchConstructor(os, null);
                os1[0] = this;
                change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/Manifest$permission;[Ljava/lang/Object;)V",
                        os1);
            } else {}
        }

        // Selects the constructor to run from the signature string passed in os[1].
        private void dispatchConstructor(Object[] os, InstantReloadException e) {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                // The only case that differs from the outer dispatchConstructor; it must match the
                // signature that the runtime sends for this class's constructor.
                case -1655188386:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/Manifest$permission"));
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        /**
         * Object.wait needs the caller to hold this instance's monitor, otherwise it throws
         * IllegalMonitorStateException.
         */
        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        /**
         * permission does not implement Cloneable, so Object.clone throws
         * CloneNotSupportedException here.
         */
        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Private helpers that expose Object's implementations, so access$super can call them by case
     * even though the super keyword only works inside the class.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Object's finalize has an empty body, so this call has no effect.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Manifest does not implement Cloneable, so this throws CloneNotSupportedException, which
     * access$super then rethrows.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
