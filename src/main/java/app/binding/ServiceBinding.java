package app.binding;

import com.app.main.RenderTarget;

import app.core.CoreService;

/**
 * Immutable pair of a {@code CoreService} and a {@code RenderTarget}.
 */
public final class ServiceBinding {

    public final CoreService primaryService;
    public final RenderTarget secondaryService;

    /**
     * Both references are stored as given, with no null check, and the fields cannot be reassigned
     * afterwards.
     */
    public ServiceBinding(CoreService primaryService, RenderTarget secondaryService) {
        this.primaryService = primaryService;
        this.secondaryService = secondaryService;
    }

}
