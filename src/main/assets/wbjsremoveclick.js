// Injected into the whiteboard page when the clicker tool is on (touch 2): takes away the
// handler that wbjsclick.js added, as the clicker passes taps to the courseware itself.
(function () {
    if (!window.__wbClickHandler) {
        return;
    }
    document.removeEventListener('click', window.__wbClickHandler, true);
    window.__wbClickHandler = null;
})();
