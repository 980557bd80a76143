package com.raltevo.android.vhbuildertools.appconfig;

public final class ModuleComponent extends BaseModuleComponent {
    public final ModuleComponent self = this;

    public final AppComponentImpl application;

    public final com.raltevo.android.vhbuildertools.zt.d provider;

    public ModuleComponent(AppComponentImpl application, com.raltevo.android.vhbuildertools.wt.g graph, int i) {
        this(application, graph);
    }

    /**
     * graph is accepted but never stored.
     */
    private ModuleComponent(AppComponentImpl application, com.raltevo.android.vhbuildertools.wt.g graph) {
        this.application = application;
        // Built with id 0, the only id that get accepts.
        this.provider = com.raltevo.android.vhbuildertools.zt.a.b(new ProviderFactory(application, this, 0));
    }

    public static final class ProviderFactory implements com.raltevo.android.vhbuildertools.zt.d {
        public final int providerId;

        public ProviderFactory(AppComponentImpl application, ModuleComponent component, int providerId) {
            // application and component are not kept. Only the id affects get.
            this.providerId = providerId;
        }

        @Override
        public final Object get() {
            int id = this.providerId;
            // Only id 0 is served. Any other id fails at once with an AssertionError carrying that
            // id.
            if (id != 0) {
                throw new AssertionError(id);
            }
            return new com.raltevo.android.vhbuildertools.vt.e();
        }
    }
}
