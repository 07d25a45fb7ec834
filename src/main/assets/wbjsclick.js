// Injected into the whiteboard page when the student may draw (touch 1).
// A tap on the drawing layer is passed on to the courseware element under it, so buttons in
// the lesson page still answer while the pencil is on. Adding it twice keeps one handler.
(function () {
    if (window.__wbClickHandler) {
        return;
    }
    window.__wbClickHandler = function (event) {
        var layer = event.target;
        if (!layer || layer.tagName !== 'CANVAS') {
            return;
        }
        var old = layer.style.pointerEvents;
        layer.style.pointerEvents = 'none';
        var below = document.elementFromPoint(event.clientX, event.clientY);
        layer.style.pointerEvents = old;
        if (below && below !== layer && typeof below.click === 'function') {
            below.click();
        }
    };
    document.addEventListener('click', window.__wbClickHandler, true);
})();
